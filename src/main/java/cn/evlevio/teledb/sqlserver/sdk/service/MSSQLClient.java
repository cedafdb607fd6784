/*
 * Exposes each SQL Server management operation (databases, logins, extended events, metrics,
 * backups and restores) as one typed method over a single HttpClient held for the client's
 * lifetime. Every method follows the same path: a static MSSQLMeta factory named for the operation
 * takes the shared client and the request, and the object it returns is executed with the expected
 * response class, so the call returns that response directly. The one exception is the
 * extended-event file download, which returns a raw InputStream. Instances come from the
 * constructor or from newBuilder, and close releases the held HttpClient.
 */
package cn.evlevio.teledb.sqlserver.sdk.service;

import cn.evlevio.teledb.sqlserver.sdk.ClientBuilder;
import cn.evlevio.teledb.sqlserver.sdk.HttpClient;
import cn.evlevio.teledb.sqlserver.sdk.common.HttpGetWithEntity;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.AlterBackupConfigRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.AlterBackupConfigResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.DeleteBackupRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.DeleteBackupResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.DispatchManualBackupTaskRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.DispatchManualBackupTaskResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.DispatchRestoreKeyTaskRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.DispatchRestoreKeyTaskResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.DispatchRestoreTaskRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.DispatchRestoreTaskResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.GetBackupContainedDbsRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.GetBackupContainedDbsResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.GetBackupDownloadLinkRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.GetBackupDownloadLinkResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.GetBackupUploadLinkRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.GetBackupUploadLinkResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.GetOssRecoveryTaskDetailRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.GetOssRecoveryTaskDetailResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.GetOssRecoveryTasksRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.GetOssRecoveryTasksResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.GetRecoveryRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.GetRecoveryResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.PageQueryDataBackupRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.PageQueryDataBackupResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.QueryBackupConfigRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.QueryBackupConfigResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.QueryBackupDetailRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.QueryBackupDetailResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.QueryRemoteRegionsRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.QueryRemoteRegionsResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.RecoveryFromOssRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore.RecoveryFromOssResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.DatabaseManager.CreateDatabaseRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.DatabaseManager.CreateDatabaseResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.DatabaseManager.DeleteDatabaseRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.DatabaseManager.DeleteDatabasesResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.DatabaseManager.PageQueryDbListRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.DatabaseManager.PageQueryDbListResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.DatabaseManager.RenameDatabaseRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.DatabaseManager.RenameDatabaseResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.InstanceManager.GetInstancePageListRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.InstanceManager.GetInstancePageListResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger.CreateXEventRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger.CreateXEventResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger.DeleteXEventRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger.DeleteXEventResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger.DownloadXEventFileRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger.EventLogDownloadLinkRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger.EventLogDownloadLinkResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger.ModifyXEventRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger.ModifyXEventResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger.QueryXEventLogsRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger.QueryXEventLogsResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.MonitorManager.QueryMetricsRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.MonitorManager.QueryMetricsResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager.CreateLoginRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager.CreateLoginResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager.DeleteLoginRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager.DeleteLoginResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager.PageQueryLoginsRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager.PageQueryLoginsResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager.QueryDbRoleMemberListRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager.QueryDbRoleMemberListResponse;
import cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager.UpdateDbRoleMemberListRequest;
import cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager.UpdateDbRoleMemberListResponse;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public class MSSQLClient {

    /**
     * Shared by every operation; protected so subclasses can add operations over the same client.
     */
    protected HttpClient httpClient;

    /**
     * Keeps the given reference as is, so closing this client closes that same HttpClient; null is
     * accepted here and close skips it.
     */
    public MSSQLClient(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    /**
     * Does nothing when no HttpClient was set; otherwise an IOException from the client's close
     * reaches the caller.
     */
    public void close() throws IOException {
        if (!Objects.isNull(httpClient)) {
            httpClient.close();
        }
    }

    /**
     * Hands the builder this class's one-argument constructor as the factory that turns an
     * HttpClient into an MSSQLClient.
     */
    public static ClientBuilder<MSSQLClient> newBuilder() {
        return new ClientBuilder<>(MSSQLClient::new);
    }

    /**
     * Database listing. Each method passes the class of its own return type to execute, which is
     * how the result comes back already typed.
     */
    public PageQueryDbListResponse pageQueryDbList(PageQueryDbListRequest request) {
        return MSSQLMeta.genForPageQueryDbList(httpClient, request).execute(PageQueryDbListResponse.class);
    }

    /**
     * Creating, deleting and renaming databases all use request classes from the DatabaseManager
     * model package.
     */
    public CreateDatabaseResponse createDatabase(CreateDatabaseRequest request) {
        return MSSQLMeta.genForCreateDatabase(httpClient, request).execute(CreateDatabaseResponse.class);
    }

    /**
     * Returns DeleteDatabasesResponse, plural, for a singular DeleteDatabaseRequest; keep that
     * pairing when changing either model.
     */
    public DeleteDatabasesResponse deleteDatabase(DeleteDatabaseRequest request) {
        return MSSQLMeta.genForDeleteDatabase(httpClient, request).execute(DeleteDatabasesResponse.class);
    }

    /**
     * Instance paging is the only call built from the InstanceManager model package.
     */
    public GetInstancePageListResponse getInstancePageList(GetInstancePageListRequest request) {
        return MSSQLMeta.genForGetInstancePageList(httpClient, request).execute(GetInstancePageListResponse.class);
    }

    /**
     * Metrics come from the MonitorManager models and follow the same build-then-execute path.
     */
    public QueryMetricsResponse queryMetrics(QueryMetricsRequest request) {
        return MSSQLMeta.genForQueryMetrics(httpClient, request).execute(QueryMetricsResponse.class);
    }

    /**
     * Creating, modifying, querying and deleting extended events use the LogManageger models.
     */
    public CreateXEventResponse createXEvent(CreateXEventRequest request) {
        return MSSQLMeta.genForCreateXEvent(httpClient, request).execute(CreateXEventResponse.class);
    }

    /**
     * Modification has its own request type, factory and response class, separate from creation.
     */
    public ModifyXEventResponse modifyXEvent(ModifyXEventRequest request) {
        return MSSQLMeta.genForModifyXEvent(httpClient, request).execute(ModifyXEventResponse.class);
    }

    /**
     * Log queries come back as a parsed QueryXEventLogsResponse, unlike the file download below.
     */
    public QueryXEventLogsResponse queryXEventLogs(QueryXEventLogsRequest request) {
        return MSSQLMeta.genForQueryXEventLogs(httpClient, request).execute(QueryXEventLogsResponse.class);
    }

    /**
     * Unlike every other method, this one returns the response body as an InputStream, not a bound
     * object. It passes a fresh GET request that can carry a body to doExecuteDownloadStream, and
     * gives no response class because nothing is parsed here.
     */
    public InputStream downloadXEventFile(DownloadXEventFileRequest request) {
        return MSSQLMeta.genForDownloadXEventFile(httpClient, request).doExecuteDownloadStream(new HttpGetWithEntity());
    }

    /**
     * Deletion closes out the extended-event group and returns a typed DeleteXEventResponse.
     */
    public DeleteXEventResponse deleteXEvent(DeleteXEventRequest request) {
        return MSSQLMeta.genForDeleteXEvent(httpClient, request).execute(DeleteXEventResponse.class);
    }

    /**
     * Built by genForGetUserPageList, whose name differs from this method's, so searching by
     * operation name will not find this pairing.
     */
    public PageQueryLoginsResponse pageQueryLogins(PageQueryLoginsRequest request) {
        return MSSQLMeta.genForGetUserPageList(httpClient, request).execute(PageQueryLoginsResponse.class);
    }

    /**
     * Login creation and deletion, and the role membership update and query below, use the
     * UserManager models.
     */
    public CreateLoginResponse createLogin(CreateLoginRequest request) {
        return MSSQLMeta.genForCreateLogin(httpClient, request).execute(CreateLoginResponse.class);
    }

    public DeleteLoginResponse deleteLogin(DeleteLoginRequest request) {
        return MSSQLMeta.genForDeleteLogin(httpClient, request).execute(DeleteLoginResponse.class);
    }

    /**
     * Role membership updates and queries share the UserManager models, but each has its own
     * factory and response class.
     */
    public UpdateDbRoleMemberListResponse updateDbRoleMemberList(UpdateDbRoleMemberListRequest request) {
        return MSSQLMeta.genForUpdateDbRoleMemberList(httpClient, request).execute(UpdateDbRoleMemberListResponse.class);
    }

    public QueryDbRoleMemberListResponse queryDbRoleMemberList(QueryDbRoleMemberListRequest request) {
        return MSSQLMeta.genForQueryDbRoleMemberList(httpClient, request).execute(QueryDbRoleMemberListResponse.class);
    }

    /**
     * Backup detail. This method and those below it through recoveryFromOss take their request and
     * response types from the BackupAndRestore model package.
     */
    public QueryBackupDetailResponse queryBackupDetail(QueryBackupDetailRequest request) {
        return MSSQLMeta.genForQueryBackupDetail(httpClient, request).execute(QueryBackupDetailResponse.class);
    }

    public AlterBackupConfigResponse alterBackupConfig(AlterBackupConfigRequest request) {
        return MSSQLMeta.genForAlterBackupConfig(httpClient, request).execute(AlterBackupConfigResponse.class);
    }

    /**
     * Restore-key tasks go through their own factory, separate from the general restore task
     * below.
     */
    public DispatchRestoreKeyTaskResponse dispatchRestoreKeyTask(DispatchRestoreKeyTaskRequest request) {
        return MSSQLMeta.genForDispatchRestoreKeyTask(httpClient, request).execute(DispatchRestoreKeyTaskResponse.class);
    }

    /**
     * Returns a parsed response object, not a stream, unlike downloadXEventFile.
     */
    public GetBackupDownloadLinkResponse getBackupDownloadLink(GetBackupDownloadLinkRequest request) {
        return MSSQLMeta.genForGetBackupDownloadLink(httpClient, request).execute(GetBackupDownloadLinkResponse.class);
    }

    public QueryRemoteRegionsResponse queryRemoteRegions(QueryRemoteRegionsRequest request) {
        return MSSQLMeta.genForQueryRemoteRegions(httpClient, request).execute(QueryRemoteRegionsResponse.class);
    }

    /**
     * Upload links follow the same typed path as download links.
     */
    public GetBackupUploadLinkResponse getBackupUploadLink(GetBackupUploadLinkRequest request) {
        return MSSQLMeta.genForGetBackupUploadLink(httpClient, request).execute(GetBackupUploadLinkResponse.class);
    }

    public GetBackupContainedDbsResponse getBackupContainedDbs(GetBackupContainedDbsRequest request) {
        return MSSQLMeta.genForGetBackupContainedDbs(httpClient, request).execute(GetBackupContainedDbsResponse.class);
    }

    public QueryBackupConfigResponse queryBackupConfig(QueryBackupConfigRequest request) {
        return MSSQLMeta.genForQueryBackupConfig(httpClient, request).execute(QueryBackupConfigResponse.class);
    }

    /**
     * Manual backup and backup deletion each build a new request object through the factory on
     * every call; this class caches nothing between calls.
     */
    public DispatchManualBackupTaskResponse dispatchManualBackupTask(DispatchManualBackupTaskRequest request) {
        return MSSQLMeta.genForDispatchManualBackupTask(httpClient, request).execute(DispatchManualBackupTaskResponse.class);
    }

    public DeleteBackupResponse deleteBackup(DeleteBackupRequest request) {
        return MSSQLMeta.genForDeleteBackup(httpClient, request).execute(DeleteBackupResponse.class);
    }

    /**
     * General restore task, distinct from dispatchRestoreKeyTask above.
     */
    public DispatchRestoreTaskResponse dispatchRestoreTask(DispatchRestoreTaskRequest request) {
        return MSSQLMeta.genForDispatchRestoreTask(httpClient, request).execute(DispatchRestoreTaskResponse.class);
    }

    public GetRecoveryResponse getRecovery(GetRecoveryRequest request) {
        return MSSQLMeta.genForGetRecovery(httpClient, request).execute(GetRecoveryResponse.class);
    }

    /**
     * Paged listing of data backups.
     */
    public PageQueryDataBackupResponse pageQueryDataBackup(PageQueryDataBackupRequest request) {
        return MSSQLMeta.genForPageQueryDataBackup(httpClient, request).execute(PageQueryDataBackupResponse.class);
    }

    /**
     * Task listing and single-task detail use two separate factories and two response classes.
     */
    public GetOssRecoveryTasksResponse getOssRecoveryTasks(GetOssRecoveryTasksRequest request) {
        return MSSQLMeta.genForGetOssRecoveryTasks(httpClient, request).execute(GetOssRecoveryTasksResponse.class);
    }

    public GetOssRecoveryTaskDetailResponse getOssRecoveryTaskDetail(GetOssRecoveryTaskDetailRequest request) {
        return MSSQLMeta.genForGetOssRecoveryTaskDetail(httpClient, request).execute(GetOssRecoveryTaskDetailResponse.class);
    }

    /**
     * Last of the BackupAndRestore calls; it follows the same typed path as the rest.
     */
    public RecoveryFromOssResponse recoveryFromOss(RecoveryFromOssRequest request) {
        return MSSQLMeta.genForRecoveryFromOss(httpClient, request).execute(RecoveryFromOssResponse.class);
    }

    /**
     * Renaming is a DatabaseManager operation placed after the backup group, and it uses the same
     * typed path.
     */
    public RenameDatabaseResponse renameDatabase(RenameDatabaseRequest request) {
        return MSSQLMeta.genForRenameDatabase(httpClient, request).execute(RenameDatabaseResponse.class);
    }

    /**
     * Built by genForEventLogDownloadLik, whose name does not match this method's. It returns a
     * parsed EventLogDownloadLinkResponse rather than a stream like downloadXEventFile.
     */
    public EventLogDownloadLinkResponse getEventLogDownloadLink(EventLogDownloadLinkRequest request) {
        return MSSQLMeta.genForEventLogDownloadLik(httpClient, request).execute(EventLogDownloadLinkResponse.class);
    }

}
