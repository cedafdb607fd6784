/*
 * Exercises MSSQLClient calls end to end against a ManagementApiStub HTTP server that is started
 * on a free local port before every test. Each test therefore begins with only the data file's
 * instances, regions and metrics, and with no databases, logins, events, backups or restores.
 * Tests make changes through one client call and read them back through others. Small helpers
 * create databases, list their names and take backups. ok() fails the test on any non-200 envelope
 * and passes the typed response on, so calls can be chained. Two tests swap the client: one signs
 * with a wrong secret, and one talks to a bare local server whose reply does not fit the expected
 * type.
 */
package cn.evlevio.teledb.sqlserver.sdk.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.evlevio.teledb.sqlserver.sdk.auth.Credential;
import cn.evlevio.teledb.sqlserver.sdk.common.SdkResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.AlterBackupConfigRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.DeleteBackupRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.DispatchManualBackupTaskRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.DispatchRestoreKeyTaskRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.DispatchRestoreTaskRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.GetBackupContainedDbsRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.GetBackupDownloadLinkRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.GetBackupUploadLinkRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.GetOssRecoveryTaskDetailRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.GetOssRecoveryTasksRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.GetRecoveryRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.MSSQLBackupDetailObject;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.MSSQLBackupDownloadLinkObject;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.MSSQLBackupPolicyObject;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.MSSQLBackupUploadLinkObject;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.MSSQLOssRecoveryTaskObject;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.MSSQLRecoveryDetailObject;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.MSSQLRegionInfoObject;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.MSSQLRestoreDbNameObject;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.PageQueryDataBackupRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.QueryBackupConfigRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.QueryBackupDetailRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.QueryRemoteRegionsRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.RecoveryFromOssRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.DatabaseManager.CreateDatabaseRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.DatabaseManager.DeleteDatabaseRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.DatabaseManager.DeleteDatabasesResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.DatabaseManager.MSSQLDatabaseObject;
import cn.evlevio.teledb.sqlserver.sdk.service.model.DatabaseManager.PageQueryDbListRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.DatabaseManager.RenameDatabaseRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.InstanceManager.GetInstancePageListRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.InstanceManager.GetInstancePageListResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.InstanceManager.MSSQLInstanceObject;
import cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger.CreateXEventRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger.DeleteXEventRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger.DownloadXEventFileRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger.EventLogDownloadLinkRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger.MSSQLEventDownloadLinkObject;
import cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger.MSSQLXEventLogFileObject;
import cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger.ModifyXEventRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger.QueryXEventLogsRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.MonitorManager.MSSQLMonitorMetricObject;
import cn.evlevio.teledb.sqlserver.sdk.service.model.MonitorManager.QueryMetricsRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager.CreateLoginRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager.DeleteLoginRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager.MSSQLDbRoleMemberObject;
import cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager.MSSQLUserMappingObject;
import cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager.MSSQLUserObject;
import cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager.PageQueryLoginsRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager.QueryDbRoleMemberListRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager.UpdateDbRoleMemberListRequest;

import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import stub.ManagementApiStub;

/**
 * Every job of MSSQLClient, run as a caller runs it against the management API stand-in.
 */
class MSSQLClientTest {

    /**
     * Both ids must name instances in stubs/cloud.json, because the stub refuses any call that
     * names an unknown instance with 404. OTHER is used as the target of the cross-instance
     * restore.
     */
    private static final String PRIMARY = "mssql-7f3a01";
    private static final String OTHER = "mssql-9c4e01";

    /**
     * Recreated before every test, so state made by calls never carries over from one test to the
     * next.
     */
    private ManagementApiStub stub;
    private MSSQLClient client;

    @BeforeEach
    void start() throws Exception {
        // Port 0 lets the system pick a free port. The access key and secret key given here are
        // the pair the stub checks signatures against, so they must match the client's credential.
        stub = new ManagementApiStub(0, "test-ak", "test-sk", Path.of("stubs/cloud.json"));
        client = clientWithSecret("test-sk");
    }

    @AfterEach
    void stop() throws Exception {
        // Closes whichever client the test left in the field, including a replacement that the
        // test built itself.
        client.close();
        stub.stop();
    }

    /**
     * Builds a client aimed at the running stub with the matching access key and the given secret.
     * Any secret other than test-sk makes every signed request fail the stub's signature check.
     */
    private MSSQLClient clientWithSecret(String sk) {
        return MSSQLClient.newBuilder()
                .withCredential(new Credential().withAk("test-ak").withSk(sk))
                .withBaseUrl(stub.baseUrl())
                .build();
    }

    /**
     * Fails the test unless the reply envelope carries status 200, using the server's message as
     * the failure text. It returns the same typed response so callers can read returnObj straight
     * away.
     */
    private static <T extends SdkResponse> T ok(T response) {
        assertEquals(200, response.getStatusCode(), response.getMessage());
        return response;
    }

    /**
     * Goes through ok(), so creating a name that already exists on the instance fails the test,
     * because the stub answers that with 409. Each test therefore creates a given name only once
     * per instance.
     */
    private void createDatabase(String instance, String name) {
        ok(client.createDatabase(new CreateDatabaseRequest(name, "Chinese_PRC_CI_AS").withProdInstId(instance)));
    }

    /**
     * Reads only the first page of ten, which covers the few databases any test makes. Names come
     * back in the stub's insertion order.
     */
    private List<String> databaseNames(String instance) {
        return ok(client.pageQueryDbList(new PageQueryDbListRequest().withProdInstId(instance).withPageNum(1).withPageSize(10)))
                .getReturnObj().getList().stream().map(MSSQLDatabaseObject::getDatabaseName).collect(Collectors.toList());
    }

    /**
     * Takes a full manual backup of the named databases on PRIMARY and returns the id the stub
     * assigned. Every listed database must already exist, or the stub answers 404 and ok() fails
     * the test.
     */
    private String backup(String name, String... dbs) {
        return ok(client.dispatchManualBackupTask(new DispatchManualBackupTaskRequest().withProdInstId(PRIMARY)
                .withBackupName(name).withBackupMethod(1).withBackupPolicy("full").withDbs(List.of(dbs))))
                .getReturnObj().getId();
    }

    /**
     * The test expects three instances in the seed. A page size of 2 returns the first two in seed
     * order, while total still counts all three.
     */
    @Test
    void instancesArePagedAndFiltered() {
        GetInstancePageListResponse firstPage = ok(client.getInstancePageList(
                new GetInstancePageListRequest().withPageNum(1).withPageSize(2)));
        assertEquals(3, firstPage.getReturnObj().getTotal());
        List<MSSQLInstanceObject> instances = firstPage.getReturnObj().getList();
        assertEquals(List.of(PRIMARY, "mssql-7f3a02"),
                instances.stream().map(MSSQLInstanceObject::getProdInstId).collect(Collectors.toList()));
        assertEquals("orders-primary", instances.get(0).getProdInstName());
        // The seeded creation time must arrive as a Date with exactly this millisecond value. The
        // nested zone list must also be mapped, so that the first instance's second zone reads
        // az2.
        assertEquals(new Date(1735689600000L), instances.get(0).getGmtCreate());
        assertEquals("az2", instances.get(0).getAzInfoList().get(1).getAzId());

        // The stub matches prodInstName as a substring, so "report" picks only mssql-7f3a02 out of
        // the three instances.
        List<MSSQLInstanceObject> filtered = ok(client.getInstancePageList(
                new GetInstancePageListRequest().withPageNum(1).withPageSize(10).witProdInstName("report")))
                .getReturnObj().getList();
        assertEquals(1, filtered.size());
        assertEquals("mssql-7f3a02", filtered.get(0).getProdInstId());
    }

    /**
     * The names contain a space, +, & and =. Delete sends the name as a query parameter, and the
     * stub splits the raw query on & and = before URL-decoding it. These names therefore come back
     * intact only if the client encodes them, and the signature must be computed over that same
     * encoded query.
     */
    @Test
    void databasesAreCreatedListedRenamedAndDeletedByNamesThatNeedEscaping() {
        createDatabase(PRIMARY, "sales 2024");
        createDatabase(PRIMARY, "a+b&c=d");
        assertEquals(List.of("sales 2024", "a+b&c=d"), databaseNames(PRIMARY));

        // The stub renames by adding the new name and then removing the old one from an
        // insertion-ordered map, so the renamed database moves to the end. [sales 2024, a+b&c=d]
        // becomes [a+b&c=d, sales 2025].
        ok(client.renameDatabase(new RenameDatabaseRequest().withProdInstId(PRIMARY)
                .withOldDBName("sales 2024").withNewDBName("sales 2025")));
        assertEquals(List.of("a+b&c=d", "sales 2025"), databaseNames(PRIMARY));

        ok(client.deleteDatabase(new DeleteDatabaseRequest("a+b&c=d", PRIMARY)));
        assertEquals(List.of("sales 2025"), databaseNames(PRIMARY));
        ok(client.deleteDatabase(new DeleteDatabaseRequest("sales 2025", PRIMARY)));
        // Deleting the last database leaves an empty list rather than an error.
        assertEquals(List.of(), databaseNames(PRIMARY));
    }

    /**
     * The response is read directly instead of through ok(), so the 404 envelope can be checked.
     * The stub's message names the missing database, here nowhere.
     */
    @Test
    void deletingAMissingDatabaseReturnsTheErrorEnvelope() {
        DeleteDatabasesResponse response = client.deleteDatabase(new DeleteDatabaseRequest("nowhere", PRIMARY));
        assertEquals(404, response.getStatusCode());
        assertEquals("NotFound", response.getError());
        assertTrue(response.getMessage().contains("nowhere"), response.getMessage());
    }

    /**
     * Logins are listed in creation order. Each entry carries name and type but not the password
     * the stub stored. Deleting reporter brings the total from 2 down to 1.
     */
    @Test
    void loginsAreCreatedListedAndDeleted() {
        ok(client.createLogin(new CreateLoginRequest(PRIMARY, "reporter", "Secret#1", "SQL")));
        ok(client.createLogin(new CreateLoginRequest(PRIMARY, "auditor", "Secret#2", "SQL")));
        List<MSSQLUserObject> logins = ok(client.pageQueryLogins(
                new PageQueryLoginsRequest().withProdInstId(PRIMARY).withPageNum(1).withPageSize(10))).getReturnObj().getList();
        assertEquals(List.of("reporter", "auditor"),
                logins.stream().map(MSSQLUserObject::getLoginName).collect(Collectors.toList()));
        assertEquals("SQL", logins.get(0).getLoginType());

        ok(client.deleteLogin(new DeleteLoginRequest(PRIMARY, "reporter")));
        assertEquals(1, ok(client.pageQueryLogins(new PageQueryLoginsRequest().withProdInstId(PRIMARY)
                .withPageNum(1).withPageSize(10))).getReturnObj().getTotal());
    }

    /**
     * The stub accepts a mapping only when the login and every mapped database already exist,
     * which is why hr and auditor are created first. It stores the mapping list as sent and
     * returns it unchanged on read.
     */
    @Test
    void databaseRolesOfALoginAreStoredAndRead() {
        createDatabase(PRIMARY, "hr");
        ok(client.createLogin(new CreateLoginRequest(PRIMARY, "auditor", "Secret#2", "SQL")));
        ok(client.updateDbRoleMemberList(new UpdateDbRoleMemberListRequest().withProdInstId(PRIMARY)
                .withLoginName("auditor").addUserMappingListItem(new MSSQLUserMappingObject("hr", 1))));

        MSSQLDbRoleMemberObject roles = ok(client.queryDbRoleMemberList(
                new QueryDbRoleMemberListRequest(PRIMARY, "auditor"))).getReturnObj();
        assertEquals("auditor", roles.getLoginName());
        assertEquals(1, roles.getUserMappingList().size());
        assertEquals("hr", roles.getUserMappingList().get(0).getDatabaseName());
        assertEquals(1, roles.getUserMappingList().get(0).getUserType());
    }

    /**
     * The stub keeps samples whose time lies between startTime and endTime inclusive. For this
     * 60-second window the test expects exactly two samples, one on each bound, and the first has
     * the value 18.0. Sample entries are untyped lists, hence the casts to Number.
     */
    @Test
    void metricsKeepOnlyTheSamplesInsideTheWindow() {
        MSSQLMonitorMetricObject metric = ok(client.queryMetrics(new QueryMetricsRequest().withProdInstId(PRIMARY)
                .withQuery("cpu_usage").withStartTime(1767225660L).withEndTime(1767225720L))).getReturnObj();
        assertEquals("cpu_usage", metric.getQuery());
        assertEquals(2, metric.getSamples().size());
        assertEquals(1767225660L, ((Number) metric.getSamples().get(0).get(0)).longValue());
        assertEquals(18.0, ((Number) metric.getSamples().get(0).get(1)).doubleValue());
        assertEquals(1767225720L, ((Number) metric.getSamples().get(1).get(0)).longValue());
    }

    /**
     * Lists the log files of the deadlock event on PRIMARY. The test fails if that event does not
     * exist.
     */
    private List<MSSQLXEventLogFileObject> logFiles() {
        return ok(client.queryXEventLogs(new QueryXEventLogsRequest().withProdInstId(PRIMARY).withEventType("deadlock")))
                .getReturnObj();
    }

    /**
     * Each create or modify makes the stub write one more log file, so the count goes from 1 to 2.
     * After delete the event itself is gone, so listing its files answers 404 instead of an empty
     * list.
     */
    @Test
    void extendedEventsAreCreatedModifiedAndDeleted() {
        ok(client.createXEvent(new CreateXEventRequest().withProdInstId(PRIMARY).withEventType("deadlock").withTimeThresh(5)));
        assertEquals(1, logFiles().size());
        ok(client.modifyXEvent(new ModifyXEventRequest().withProdInstId(PRIMARY).withEventType("deadlock").withTimeThresh(10)));
        assertEquals(2, logFiles().size());
        ok(client.deleteXEvent(new DeleteXEventRequest().withProdInstId(PRIMARY).withEventType("deadlock")));
        assertEquals(404, client.queryXEventLogs(new QueryXEventLogsRequest().withProdInstId(PRIMARY)
                .withEventType("deadlock")).getStatusCode());
    }

    /**
     * Files are named type_N.xel, with N one past the current file count. Create gives
     * deadlock_1.xel at threshold 5, and modify gives deadlock_2.xel at threshold 10.
     */
    @Test
    void extendedEventLogsAreListedDownloadedAndLinked() throws Exception {
        ok(client.createXEvent(new CreateXEventRequest().withProdInstId(PRIMARY).withEventType("deadlock").withTimeThresh(5)));
        ok(client.modifyXEvent(new ModifyXEventRequest().withProdInstId(PRIMARY).withEventType("deadlock").withTimeThresh(10)));
        List<MSSQLXEventLogFileObject> files = logFiles();
        assertEquals(List.of("deadlock_1.xel", "deadlock_2.xel"),
                files.stream().map(MSSQLXEventLogFileObject::getFileName).collect(Collectors.toList()));

        // This call returns a raw byte stream, not an envelope; try-with-resources closes it once
        // it has been read.
        String text;
        try (InputStream in = client.downloadXEventFile(new DownloadXEventFileRequest().withProdInstId(PRIMARY)
                .withEventType("deadlock").withFilename("deadlock_2.xel"))) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertEquals("eventType=deadlock timeThresh=10\n", text);
        // fileSize is the byte count as a string. The text is ASCII, so its char length of 33
        // equals its byte count.
        assertEquals(String.valueOf(text.length()), files.get(1).getFileSize());

        MSSQLEventDownloadLinkObject link = ok(client.getEventLogDownloadLink(new EventLogDownloadLinkRequest()
                .withProdInstId(PRIMARY).withEventType("deadlock").withFilename("deadlock_1.xel"))).getReturnObj();
        assertEquals("deadlock_1.xel", link.getFileName());
        // The link points back at the stub's own download route, with the file name as the last
        // query parameter.
        assertTrue(link.getPublicUrl().startsWith(stub.baseUrl() + "/v1/xevent/log_download?"), link.getPublicUrl());
        assertTrue(link.getPublicUrl().endsWith("filename=deadlock_1.xel"), link.getPublicUrl());

        // For a missing file the stub answers 404 with a JSON envelope instead of bytes, and the
        // client is expected to return null. Three such failures followed by an ordinary call must
        // finish within five seconds. A failed download that left the client unable to make
        // further calls therefore shows up here as a timeout.
        assertTimeoutPreemptively(Duration.ofSeconds(5), () -> {
            for (int i = 0; i < 3; i++) {
                assertNull(client.downloadXEventFile(new DownloadXEventFileRequest().withProdInstId(PRIMARY)
                        .withEventType("deadlock").withFilename("missing.xel")));
            }
            ok(client.getInstancePageList(new GetInstancePageListRequest().withPageNum(1).withPageSize(1)));
        });
    }

    /**
     * The stub stores the request body as sent and adds the instance id and the seeded instance
     * name on read. Every field set here should therefore come back unchanged, and the name should
     * come from the seed.
     */
    @Test
    void backupPolicyIsStoredAndRead() {
        ok(client.alterBackupConfig(new AlterBackupConfigRequest().withProdInstId(PRIMARY).addDataCycleListItem(1)
                .addDataCycleListItem(4).withDataRetainDays(7).withtDataPeriod("02:00-03:00").withEnableRemote(1)
                .withRemoteRegionId("region-north-1")));
        MSSQLBackupPolicyObject policy = ok(client.queryBackupConfig(
                new QueryBackupConfigRequest().withProdInstId(PRIMARY))).getReturnObj();
        assertEquals("orders-primary", policy.getProdInstName());
        assertEquals(List.of(1, 4), policy.getDataCycleList());
        assertEquals(7, policy.getDataRetainDays());
        assertEquals("02:00-03:00", policy.getDataPeriod());
        assertEquals("region-north-1", policy.getRemoteRegionId());
    }

    /**
     * Only weekly contains hr, so the dbName filter alone leaves one result. The startTime filter
     * compares yyyy-MM-dd HH:mm:ss strings, which sort in time order, and a backup stamped at the
     * current time sorts after the given start.
     */
    @Test
    void backupsAreTakenFilteredReadAndDeleted() {
        createDatabase(PRIMARY, "sales");
        createDatabase(PRIMARY, "hr");
        backup("nightly", "sales");
        String weekly = backup("weekly", "sales", "hr");

        List<MSSQLBackupDetailObject> found = ok(client.pageQueryDataBackup(new PageQueryDataBackupRequest()
                .withProdInstId(PRIMARY).withPageNum(1).withPageSize(10).withDbName("hr")
                .withStartTime("2024-01-01 00:00:00"))).getReturnObj().getList();
        assertEquals(1, found.size());
        assertEquals(weekly, found.get(0).getBackupId());

        MSSQLBackupDetailObject detail = ok(client.queryBackupDetail(
                new QueryBackupDetailRequest().withBackupId(weekly))).getReturnObj();
        assertEquals("weekly", detail.getBackupName());
        assertEquals("orders-primary", detail.getProdInstName());
        // The contained databases come back in the order they were given to the backup.
        assertEquals(List.of("sales", "hr"), ok(client.getBackupContainedDbs(
                new GetBackupContainedDbsRequest().withBackupId(weekly))).getReturnObj());

        // Delete echoes the backup's id, and the detail call for that id then answers 404.
        assertEquals(weekly, ok(client.deleteBackup(new DeleteBackupRequest().withBackupId(weekly))).getReturnObj().getId());
        assertEquals(404, client.queryBackupDetail(new QueryBackupDetailRequest().withBackupId(weekly)).getStatusCode());
    }

    /**
     * The stub makes one download link per database in the backup, in the backup's order, each
     * carrying the backup id. Regions come back in seed order.
     */
    @Test
    void backupDownloadLinksAndRemoteRegionsAreListed() {
        createDatabase(PRIMARY, "sales");
        createDatabase(PRIMARY, "hr");
        String backupId = backup("weekly", "sales", "hr");
        List<MSSQLBackupDownloadLinkObject> links = ok(client.getBackupDownloadLink(new GetBackupDownloadLinkRequest()
                .withBackupId(backupId).withPageNum(1).withPageSize(10))).getReturnObj().getList();
        assertEquals(List.of("sales", "hr"),
                links.stream().map(MSSQLBackupDownloadLinkObject::getDbName).collect(Collectors.toList()));
        assertEquals(backupId, links.get(0).getBackupId());

        List<MSSQLRegionInfoObject> regions = ok(client.queryRemoteRegions(new QueryRemoteRegionsRequest())).getReturnObj();
        assertEquals(List.of("region-north-1", "region-south-2"),
                regions.stream().map(MSSQLRegionInfoObject::getRegionId).collect(Collectors.toList()));
    }

    /**
     * The restore runs on OTHER using a backup taken on PRIMARY. Each source database must be in
     * the backup, and each destination name becomes a new database on the target. That is why
     * OTHER then lists only sales_copy.
     */
    @Test
    void aBackupIsRestoredOnAnotherInstance() {
        createDatabase(PRIMARY, "sales");
        String backupId = backup("nightly", "sales");
        String restoreId = ok(client.dispatchRestoreTask(new DispatchRestoreTaskRequest().withProdInstId(OTHER)
                .withSrcProdInstId(PRIMARY).withSrcBackupId(backupId).withRestorePolicy("backup")
                .addDbItem(new MSSQLRestoreDbNameObject().withSrcDbName("sales").withDstDbName("sales_copy"))))
                .getReturnObj().getId();

        MSSQLRecoveryDetailObject recovery = ok(client.getRecovery(new GetRecoveryRequest().withRestoreId(restoreId))).getReturnObj();
        assertEquals(OTHER, recovery.getProdInstId());
        assertEquals(backupId, recovery.getSrcBackupId());
        assertEquals("sales_copy", recovery.getDbList().get(0).getDstDbName());
        assertEquals(List.of("sales_copy"), databaseNames(OTHER));
    }

    /**
     * The upload link's object key is embedded in its URL. The stub accepts a key-based restore
     * only for a key it issued, and then creates the named database.
     */
    @Test
    void anUploadedBackupIsRestoredByItsKey() {
        MSSQLBackupUploadLinkObject upload = ok(client.getBackupUploadLink(
                new GetBackupUploadLinkRequest().withProdInstId(PRIMARY))).getReturnObj();
        assertTrue(upload.getUrl().contains(upload.getObjKey()), upload.getUrl());
        ok(client.dispatchRestoreKeyTask(new DispatchRestoreKeyTaskRequest().withProdInstId(PRIMARY)
                .withObjKey(upload.getObjKey()).withDbName("imported")));
        assertEquals(List.of("imported"), databaseNames(PRIMARY));
    }

    /**
     * Each restore from a file URL creates its database and records a task. Tasks are listed in
     * creation order, and the numeric id returned by the first call fetches that task's detail.
     */
    @Test
    void objectStorageRestoresAreListedAndRead() {
        Long first = ok(client.recoveryFromOss(new RecoveryFromOssRequest().withProdInstId(PRIMARY)
                .withFileUrl("https://files.example/legacy.bak").withDbName("legacy").withTaskName("import legacy")))
                .getReturnObj().getOssRestoreId();
        ok(client.recoveryFromOss(new RecoveryFromOssRequest().withProdInstId(PRIMARY)
                .withFileUrl("https://files.example/old.bak").withDbName("old").withTaskName("import old")));

        List<MSSQLOssRecoveryTaskObject> tasks = ok(client.getOssRecoveryTasks(new GetOssRecoveryTasksRequest()
                .withProdInstId(PRIMARY).withPageNum(1).withPageSize(10))).getReturnObj().getList();
        assertEquals(List.of("legacy", "old"),
                tasks.stream().map(MSSQLOssRecoveryTaskObject::getDbName).collect(Collectors.toList()));

        MSSQLOssRecoveryTaskObject task = ok(client.getOssRecoveryTaskDetail(
                new GetOssRecoveryTaskDetailRequest().withOssRestoreId(first))).getReturnObj();
        assertEquals("https://files.example/legacy.bak", task.getFileUrl());
        assertEquals("import legacy", task.getTaskName());
    }

    /**
     * The stub rebuilds the signature with its own secret and finds a mismatch. The reply is 401
     * with that message and no returnObj.
     */
    @Test
    void aWrongSecretKeyReturnsTheRefusal() throws Exception {
        // The client from setup is closed before it is replaced, leaving only the replacement for
        // stop() to close.
        client.close();
        client = clientWithSecret("wrong-sk");
        GetInstancePageListResponse response = client.getInstancePageList(
                new GetInstancePageListRequest().withPageNum(1).withPageSize(10));
        assertEquals(401, response.getStatusCode());
        assertEquals("signature does not match the request", response.getMessage());
        assertNull(response.getReturnObj());
    }

    /**
     * A bare local server answers 200 with a string where a page object is expected, and it checks
     * no signature. The client is expected to keep the status and message and to give a null
     * returnObj rather than throwing.
     */
    @Test
    void aReplyWhoseReturnObjDoesNotFitGivesTheEnvelopeWithNullReturnObj() throws Exception {
        // Port 0 picks a free port, and the actual port is read back from the bound address when
        // the client is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"statusCode\":200,\"error\":null,\"message\":\"odd\",\"returnObj\":\"not a page\"}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            client.close();
            client = MSSQLClient.newBuilder().withCredential(new Credential().withAk("test-ak").withSk("test-sk"))
                    .withBaseUrl("http://127.0.0.1:" + server.getAddress().getPort()).build();
            GetInstancePageListResponse response = client.getInstancePageList(
                    new GetInstancePageListRequest().withPageNum(1).withPageSize(10));
            assertEquals(200, response.getStatusCode());
            assertEquals("odd", response.getMessage());
            assertNull(response.getReturnObj());
        } finally {
            server.stop(0);
        }
    }
}
