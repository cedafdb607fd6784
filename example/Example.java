/*
 * Runs the client end to end from the command line. It builds one client from three positional
 * arguments and lists the first page of instances. It then creates two databases on the first
 * listed instance and reads back that instance's databases. The status code and message of each
 * reply are printed. The client sits in try/finally, so it is closed after an early return or an
 * exception as well as after a normal run.
 */
import cn.evlevio.teledb.sqlserver.sdk.auth.Credential;
import cn.evlevio.teledb.sqlserver.sdk.common.SdkResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.MSSQLClient;
import cn.evlevio.teledb.sqlserver.sdk.service.model.DatabaseManager.CreateDatabaseRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.DatabaseManager.MSSQLDatabaseObject;
import cn.evlevio.teledb.sqlserver.sdk.service.model.DatabaseManager.PageQueryDbListRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.DatabaseManager.PageQueryDbListResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.InstanceManager.GetInstancePageListRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.InstanceManager.GetInstancePageListResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.InstanceManager.MSSQLInstanceObject;

import java.io.IOException;

/**
 * Lists the instances, creates two databases on the first one and lists its databases.
 * Arguments: base URL, access key, secret key.
 */
public class Example {

    public static void main(String[] args) throws IOException {
        // args[1] and args[2] are read while the builder chain is evaluated, before build runs, so
        // fewer than three arguments throw ArrayIndexOutOfBoundsException before any client
        // exists.
        MSSQLClient client = MSSQLClient.newBuilder()
                .withCredential(new Credential().withAk(args[1]).withSk(args[2]))
                .withBaseUrl(args[0])
                .build();
        try {
            GetInstancePageListResponse instances = client.getInstancePageList(
                    new GetInstancePageListRequest().withPageNum(1).withPageSize(10));
            print("getInstancePageList", instances);
            // With a null payload there is no list to read, so the run stops after printing the
            // status line and the finally block still closes the client.
            if (instances.getReturnObj() == null) {
                return;
            }
            for (MSSQLInstanceObject instance : instances.getReturnObj().getList()) {
                System.out.println("  " + instance.getProdInstId() + " " + instance.getProdInstName() + " "
                        + instance.getProdDbEngine() + " " + instance.getVip());
            }
            // Only the first instance of the page is used. An empty list makes get(0) throw
            // IndexOutOfBoundsException, and the client is still closed by the finally block.
            String instanceId = instances.getReturnObj().getList().get(0).getProdInstId();
            // The two creates run in order on the same instance with the same collation, before
            // the listing, so the listing that follows can show them.
            for (String name : new String[] {"sales", "sales_archive"}) {
                print("createDatabase " + name, client.createDatabase(
                        new CreateDatabaseRequest(name, "Chinese_PRC_CI_AS").withProdInstId(instanceId)));
            }
            PageQueryDbListResponse databases = client.pageQueryDbList(
                    new PageQueryDbListRequest().withProdInstId(instanceId).withPageNum(1).withPageSize(10));
            print("pageQueryDbList " + instanceId, databases);
            if (databases.getReturnObj() != null) {
                for (MSSQLDatabaseObject database : databases.getReturnObj().getList()) {
                    System.out.println("  " + database.getDatabaseName() + " " + database.getCollate());
                }
            }
        } finally {
            client.close();
        }
    }

    /**
     * Reads only envelope fields, so any SdkResponse subclass can be passed, whatever type its
     * returnObj holds.
     */
    private static void print(String call, SdkResponse response) {
        System.out.println(call + ": statusCode=" + response.getStatusCode() + " message=" + response.getMessage());
    }
}
