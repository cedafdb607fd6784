/*
 * Turns typed SQL Server management request objects into configured HttpClient calls, one static
 * method per API operation. Each method takes a caller-supplied HttpClient and a request, sets a
 * relative path, a body and an HTTP method on it, calls withUuid last, and returns the result of
 * that chain. Read and delete operations copy request fields into the query string through
 * Spring's UriComponentsBuilder and send an empty string as body. Create and update operations
 * send the whole request object as the body with no query string. The class holds no state, so
 * calls are independent, and several operations share one path and differ only by HTTP method.
 */
package cn.evlevio.teledb.sqlserver.sdk.service;

import cn.evlevio.teledb.sqlserver.sdk.HttpClient;
import cn.evlevio.teledb.sqlserver.sdk.common.HttpMethodEnum;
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
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.PageQueryDataBackupRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.QueryBackupConfigRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.QueryBackupDetailRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.QueryRemoteRegionsRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.RecoveryFromOssRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.DatabaseManager.CreateDatabaseRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.DatabaseManager.DeleteDatabaseRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.DatabaseManager.PageQueryDbListRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.DatabaseManager.RenameDatabaseRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.InstanceManager.GetInstancePageListRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger.CreateXEventRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger.DeleteXEventRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger.DownloadXEventFileRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger.EventLogDownloadLinkRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger.ModifyXEventRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger.XEventRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.MonitorManager.QueryMetricsRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager.CreateLoginRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager.DeleteLoginRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager.PageQueryLoginsRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager.QueryDbRoleMemberListRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager.UpdateDbRoleMemberListRequest;

import org.springframework.web.util.UriComponentsBuilder;

/**
 * Holds no fields, and every method is static, so callers invoke the methods on the class name and
 * pass in the client they have set up.
 */
public class MSSQLMeta {

    /**
     * Returns an absolute https URL ending in /sqlserver/api, while every path built below starts
     * with /v1 and is relative; no method in this class joins the two.
     */
    public static final String getBaseUrl() {
        return "https://ctsqlserver-global.ctapi.ctyun.cn/sqlserver/api";
    }

    /**
     * Builds a paged list query: with prodInstId 7, pageNum 1 and pageSize 20 the path becomes
     * /v1/databases?prodInstId=7&pageNum=1&pageSize=20. Parameters appear in the order of the
     * queryParam calls. A getter that returns null still adds its parameter, written as the bare
     * name without "=", so unset fields are sent rather than dropped.
     */
    public static final HttpClient genForPageQueryDbList(HttpClient client, PageQueryDbListRequest request){
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString("/v1/databases")
                                                           .queryParam("prodInstId", request.getProdInstId())
                                                           .queryParam("pageNum", request.getPageNum())
                                                           .queryParam("pageSize", request.getPageSize());
        // toUriString encodes the components before joining them, so a space in a value is sent as
        // %20 rather than raw.
        String path = builder.toUriString();
        // A GET carries no payload, so the body is an empty string and every input travels in the
        // query string; withUuid comes last, after url, body and method are set.
        return client.withUrl(path).withBody("").withMethod(HttpMethodEnum.GET).withUuid();
    }



    /**
     * Sends the request object itself as the POST body and adds no query parameters. The path
     * /v1/database is shared with genForDeleteDatabase, and only the HTTP method tells the two
     * apart.
     */
    public static final HttpClient genForCreateDatabase(HttpClient client, CreateDatabaseRequest request){
        return client.withUrl("/v1/database")
                     .withBody(request)
                     .withMethod(HttpMethodEnum.POST)
                .withUuid();
    }


    /**
     * Deletion is driven by the query string, not the body: both keys go into the URL, for example
     * /v1/database?prodInstId=7&databaseName=sales.
     */
    public static final HttpClient genForDeleteDatabase(HttpClient client, DeleteDatabaseRequest request){
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString("/v1/database")
                                                           .queryParam("prodInstId", request.getProdInstId())
                                                           .queryParam("databaseName", request.getDatabaseName());
        String path = builder.toUriString();
        return client.withUrl(path).withBody("").withMethod(HttpMethodEnum.DELETE).withUuid();
    }


    /**
     * Has the widest filter set of the instance calls. Any of the six fields left null still
     * appears in the URL as a bare name, so every filter key is sent on each call.
     */
    public static final HttpClient genForGetInstancePageList(HttpClient client, GetInstancePageListRequest request){
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString("/v1/instances")
                                                           .queryParam("prodInstId", request.getProdInstId())
                                                           .queryParam("pageNum", request.getPageNum())
                                                           .queryParam("pageSize", request.getPageSize())
                                                           .queryParam("prodInstName", request.getProdInstName())
                                                           .queryParam("vip", request.getVip())
                                                           .queryParam("prodDbEngine", request.getProdDbEngine());

        String path = builder.toUriString();
        return client.withUrl(path).withBody("").withMethod(HttpMethodEnum.GET).withUuid();
    }


    /**
     * The metric expression from getQuery is sent as a query parameter. Because toUriString
     * encodes it, characters that are not allowed in a query value, such as spaces, arrive
     * percent-encoded.
     */
    public static final HttpClient genForQueryMetrics(HttpClient client, QueryMetricsRequest request){
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString("/v1/metrics")
                                                           .queryParam("query", request.getQuery())
                                                           .queryParam("prodInstId", request.getProdInstId())
                                                           .queryParam("startTime", request.getStartTime())
                                                           .queryParam("endTime", request.getEndTime());
        String path = builder.toUriString();
        return client.withUrl(path).withBody("").withMethod(HttpMethodEnum.GET).withUuid();
    }



    
    /**
     * The builder gets no parameters, so the path is just /v1/xevent and all event settings travel
     * in the POST body. The same path serves modify (PUT) and delete (DELETE) below.
     */
    public static final HttpClient genForCreateXEvent(HttpClient client, CreateXEventRequest request){
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString("/v1/xevent");

        String path = builder.toUriString();
        return client.withUrl(path).withBody(request).withMethod(HttpMethodEnum.POST).withUuid();
    }



    
    /**
     * Uses the same path as creation; only PUT marks this as an update, with the full
     * ModifyXEventRequest as the body.
     */
    public static final HttpClient genForModifyXEvent(HttpClient client, ModifyXEventRequest request){
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString("/v1/xevent");

        String path = builder.toUriString();
        return client.withUrl(path).withBody(request).withMethod(HttpMethodEnum.PUT).withUuid();
    }



    /**
     * Targets /v1/xevent/log_files and filters by prodInstId and eventType only, with no paging
     * parameters.
     */
    public static final HttpClient genForQueryXEventLogs(HttpClient client, XEventRequest request){
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString("/v1/xevent/log_files")
                                                           .queryParam("prodInstId", request.getProdInstId())
                                                           .queryParam("eventType", request.getEventType());

        String path = builder.toUriString();
        return client.withUrl(path).withBody("").withMethod(HttpMethodEnum.GET).withUuid();
    }



    
    /**
     * Adds filename as a third parameter alongside the instance and event type, for example
     * /v1/xevent/log_download?prodInstId=7&eventType=t&filename=a.xel.
     */
    public static final HttpClient genForDownloadXEventFile(HttpClient client, DownloadXEventFileRequest request){
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString("/v1/xevent/log_download")
                                                           .queryParam("prodInstId", request.getProdInstId())
                                                           .queryParam("eventType", request.getEventType())
                                                           .queryParam("filename", request.getFilename());
        String path = builder.toUriString();
        return client.withUrl(path).withBody("").withMethod(HttpMethodEnum.GET).withUuid();
    }



    
    /**
     * Create and modify send their data in the body on this same /v1/xevent path, but deletion
     * identifies the target only by prodInstId and eventType in the query string.
     */
    public static final HttpClient genForDeleteXEvent(HttpClient client, DeleteXEventRequest request){
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString("/v1/xevent")
                                                           .queryParam("prodInstId", request.getProdInstId())
                                                           .queryParam("eventType", request.getEventType());
        String path = builder.toUriString();
        return client.withUrl(path).withBody("").withMethod(HttpMethodEnum.DELETE).withUuid();
    }



    
    /**
     * Despite the method name, the request type is PageQueryLoginsRequest and the endpoint is
     * /v1/db_users. It uses the same prodInstId, pageNum and pageSize trio as
     * genForPageQueryDbList.
     */
    public static final HttpClient genForGetUserPageList(HttpClient client, PageQueryLoginsRequest request){
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString("/v1/db_users")
                                                           .queryParam("prodInstId", request.getProdInstId())
                                                           .queryParam("pageNum", request.getPageNum())
                                                           .queryParam("pageSize", request.getPageSize());
        String path = builder.toUriString();
        return client.withUrl(path).withBody("").withMethod(HttpMethodEnum.GET).withUuid();
    }



    
    /**
     * Posts the whole CreateLoginRequest as body to the singular /v1/db_user path, which
     * genForDeleteLogin reuses with DELETE.
     */
    public static final HttpClient genForCreateLogin(HttpClient client, CreateLoginRequest request){
        return client.withUrl("/v1/db_user")
                     .withBody(request)
                     .withMethod(HttpMethodEnum.POST)
                .withUuid();
    }




    
    /**
     * The login is selected by loginName together with prodInstId in the URL, and the body stays
     * empty.
     */
    public static final HttpClient genForDeleteLogin(HttpClient client, DeleteLoginRequest request){
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString("/v1/db_user")
                                                           .queryParam("prodInstId", request.getProdInstId())
                                                           .queryParam("loginName", request.getLoginName());
        String path = builder.toUriString();
        return client.withUrl(path).withBody("").withMethod(HttpMethodEnum.DELETE).withUuid();
    }


    
    /**
     * Sends a PUT with the request as body. genForQueryDbRoleMemberList reads from the same
     * /v1/db_user/db_privilege path with GET.
     */
    public static final HttpClient genForUpdateDbRoleMemberList(HttpClient client, UpdateDbRoleMemberListRequest request){
        return client.withUrl("/v1/db_user/db_privilege")
                     .withBody(request)
                     .withMethod(HttpMethodEnum.PUT)
                .withUuid();
    }



    
    /**
     * Uses the same two keys as genForDeleteLogin, prodInstId and loginName, but sends them as a
     * GET to the privilege sub-path.
     */
    public static final HttpClient genForQueryDbRoleMemberList(HttpClient client, QueryDbRoleMemberListRequest request){
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString("/v1/db_user/db_privilege")
                                                           .queryParam("prodInstId", request.getProdInstId())
                                                           .queryParam("loginName", request.getLoginName());
        String path = builder.toUriString();
        return client.withUrl(path).withBody("").withMethod(HttpMethodEnum.GET).withUuid();
    }





    
    /**
     * Looks up a backup by backupId alone, with no prodInstId. /v1/backup is also the POST target
     * for manual backups and the DELETE target for removal.
     */
    public static final HttpClient genForQueryBackupDetail(HttpClient client, QueryBackupDetailRequest request){
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString("/v1/backup")
                                                           .queryParam("backupId", request.getBackupId());
        String path = builder.toUriString();
        return client.withUrl(path).withBody("").withMethod(HttpMethodEnum.GET).withUuid();
    }



    
    /**
     * Sends a PUT to /v1/backup/policy with the request as body. It is the write side of
     * genForQueryBackupConfig, which reads the same path by GET.
     */
    public static final HttpClient genForAlterBackupConfig(HttpClient client, AlterBackupConfigRequest request){
        return client.withUrl("/v1/backup/policy")
                     .withBody(request)
                     .withMethod(HttpMethodEnum.PUT)
                .withUuid();
    }




    
    /**
     * Posts to /v1/recoveryByKey, a separate path from the /v1/recovery used by
     * genForDispatchRestoreTask, with all parameters in the body.
     */
    public static final HttpClient genForDispatchRestoreKeyTask(HttpClient client, DispatchRestoreKeyTaskRequest request){
        return client.withUrl("/v1/recoveryByKey")
                     .withBody(request)
                     .withMethod(HttpMethodEnum.POST)
                .withUuid();
    }


    
    /**
     * Combines a backup filter with paging: backupId and dbName select what to link, and pageNum
     * and pageSize page the result.
     */
    public static final HttpClient genForGetBackupDownloadLink(HttpClient client, GetBackupDownloadLinkRequest request){
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString("/v1/backup/downloadLink")
                                                           .queryParam("backupId", request.getBackupId())
                                                           .queryParam("dbName", request.getDbName())
                                                           .queryParam("pageNum", request.getPageNum())
                                                           .queryParam("pageSize", request.getPageSize());
        String path = builder.toUriString();
        return client.withUrl(path).withBody("").withMethod(HttpMethodEnum.GET).withUuid();
    }



    
    /**
     * Builds the bare path /v1/backup/remoteRegions with no query parameters.
     */
    public static final HttpClient genForQueryRemoteRegions(HttpClient client, QueryRemoteRegionsRequest request){
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString("/v1/backup/remoteRegions");
        String path = builder.toUriString();
        return client.withUrl(path).withBody("").withMethod(HttpMethodEnum.GET).withUuid();
    }


    
    /**
     * Keyed by instance only: the query string holds prodInstId and nothing else.
     */
    public static final HttpClient genForGetBackupUploadLink(HttpClient client, GetBackupUploadLinkRequest request){
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString("/v1/backup/uploadLink")
                                                           .queryParam("prodInstId", request.getProdInstId());
        String path = builder.toUriString();
        return client.withUrl(path).withBody("").withMethod(HttpMethodEnum.GET).withUuid();
    }



    
    /**
     * Keyed by backupId alone, like genForQueryBackupDetail, but on the /v1/backup/dbs sub-path.
     */
    public static final HttpClient genForGetBackupContainedDbs(HttpClient client, GetBackupContainedDbsRequest request){
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString("/v1/backup/dbs")
                                                           .queryParam("backupId", request.getBackupId());
        String path = builder.toUriString();
        return client.withUrl(path).withBody("").withMethod(HttpMethodEnum.GET).withUuid();
    }



    
    /**
     * Reads the policy path written by genForAlterBackupConfig, using GET with prodInstId as the
     * only query parameter.
     */
    public static final HttpClient genForQueryBackupConfig(HttpClient client, QueryBackupConfigRequest request){
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString("/v1/backup/policy")
                                                           .queryParam("prodInstId", request.getProdInstId());
        String path = builder.toUriString();
        return client.withUrl(path).withBody("").withMethod(HttpMethodEnum.GET).withUuid();
    }



    
    /**
     * Sends a POST on /v1/backup with the request as body. The same path with GET fetches a
     * backup's details, and with DELETE removes one.
     */
    public static final HttpClient genForDispatchManualBackupTask(HttpClient client, DispatchManualBackupTaskRequest request){
        return client.withUrl("/v1/backup")
                     .withBody(request)
                     .withMethod(HttpMethodEnum.POST)
                .withUuid();
    }


    
    /**
     * Only backupId goes into the URL, for example /v1/backup?backupId=42, and the DELETE carries
     * an empty body.
     */
    public static final HttpClient genForDeleteBackup(HttpClient client, DeleteBackupRequest request){
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString("/v1/backup")
                                                           .queryParam("backupId", request.getBackupId());
        String path = builder.toUriString();
        return client.withUrl(path).withBody("").withMethod(HttpMethodEnum.DELETE).withUuid();
    }



    
    /**
     * Sends a POST to /v1/recovery with the request as body. genForGetRecovery queries the same
     * path by GET using restoreId.
     */
    public static final HttpClient genForDispatchRestoreTask(HttpClient client, DispatchRestoreTaskRequest request){
        return client.withUrl("/v1/recovery")
                     .withBody(request)
                     .withMethod(HttpMethodEnum.POST)
                .withUuid();
    }


    
    /**
     * Reads one restore task by the restoreId query parameter; no instance id is sent.
     */
    public static final HttpClient genForGetRecovery(HttpClient client, GetRecoveryRequest request){
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString("/v1/recovery")
                                                           .queryParam("restoreId", request.getRestoreId());
        String path = builder.toUriString();
        return client.withUrl(path).withBody("").withMethod(HttpMethodEnum.GET).withUuid();
    }



    /*
    * 数据备份
    * */
    public static final HttpClient genForPageQueryDataBackup(HttpClient client, PageQueryDataBackupRequest request){
        // Twelve filters go into the query string in a fixed order. Each is added even when its
        // getter returns null, appearing as a bare name, so a request with only prodInstId set
        // still yields all twelve keys. Time values containing spaces are percent-encoded by
        // toUriString.
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString("/v1/backups")
                                                           .queryParam("prodInstId", request.getProdInstId())
                                                           .queryParam("pageNum", request.getPageNum())
                                                           .queryParam("pageSize", request.getPageSize())
                                                           .queryParam("backupName", request.getBackupName())
                                                           .queryParam("backupType", request.getBackupType())
                                                           .queryParam( "status", request.getStatus())
                                                           .queryParam("startTime", request.getStartTime())
                                                           .queryParam( "endTime", request.getEndTime())
                                                           .queryParam("prodInstName", request.getProdInstName())
                                                           .queryParam("backupPolicy", request.getBackupPolicy())
                                                           .queryParam("backupMode", request.getBackupMode())
                                                           .queryParam("dbName", request.getDbName());
        String path = builder.toUriString();
        return client.withUrl(path).withBody("").withMethod(HttpMethodEnum.GET).withUuid();
    }



    /*
    * 从OSS回档
    * */
    public static final HttpClient genForGetOssRecoveryTasks(HttpClient client, GetOssRecoveryTasksRequest request){
        // Gives a paged listing on the plural /v1/recovery/ossTasks path.
        // genForGetOssRecoveryTaskDetail uses the singular /v1/recovery/ossTask.
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString("/v1/recovery/ossTasks")
                                                           .queryParam("prodInstId", request.getProdInstId())
                                                           .queryParam("pageNum", request.getPageNum())
                                                           .queryParam( "pageSize", request.getPageSize());
        String path = builder.toUriString();
        return client.withUrl(path).withBody("").withMethod(HttpMethodEnum.GET).withUuid();
    }


    /*
    * 查询从OSS回档任务详情
    * */
    public static final HttpClient genForGetOssRecoveryTaskDetail(HttpClient client, GetOssRecoveryTaskDetailRequest request){
        // Identifies the task by ossRestoreId only, for example
        // /v1/recovery/ossTask?ossRestoreId=5.
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString("/v1/recovery/ossTask")
                                                           .queryParam("ossRestoreId", request.getOssRestoreId());
        String path = builder.toUriString();
        return client.withUrl(path).withBody("").withMethod(HttpMethodEnum.GET).withUuid();
    }



    /*
    * 创建从OSS的回档任务
    * */
    public static final HttpClient genForRecoveryFromOss(HttpClient client, RecoveryFromOssRequest request){
        // Creating the task targets /v1/recoveryFromOss, a top-level path rather than one under
        // /v1/recovery, with the request object as the POST body.
        return client.withUrl("/v1/recoveryFromOss")
                     .withBody(request)
                     .withMethod(HttpMethodEnum.POST)
                .withUuid();
    }



    /*
    * 重命名数据库
    * */
    public static final HttpClient genForRenameDatabase(HttpClient client, RenameDatabaseRequest request){
        // Although this changes an existing database, it uses POST rather than PUT, with the
        // request as body on /v1/database/rename.
        return client.withUrl("/v1/database/rename")
                     .withBody(request)
                     .withMethod(HttpMethodEnum.POST)
                .withUuid();
    }


    /**
     * 下载DB的log文件获取下载链接
     */
    public static final HttpClient genForEventLogDownloadLik(HttpClient client, EventLogDownloadLinkRequest request) {
        // Takes the same three keys as genForDownloadXEventFile (prodInstId, eventType and
        // filename) but targets /v1/xevent/download_link instead of /v1/xevent/log_download.
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString("/v1/xevent/download_link")
                                                           .queryParam("prodInstId", request.getProdInstId())
                                                           .queryParam("eventType", request.getEventType())
                                                           .queryParam( "filename", request.getFilename());
        // filename is encoded by toUriString along with the other values, so names with spaces or
        // non-ASCII characters arrive percent-encoded.
        String path = builder.toUriString();
        return client.withUrl(path).withBody("").withMethod(HttpMethodEnum.GET).withUuid();
    }
}
