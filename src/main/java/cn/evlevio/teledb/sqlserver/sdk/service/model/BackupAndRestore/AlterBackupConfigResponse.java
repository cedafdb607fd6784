/*
 * Response type for the backup configuration change; it declares no fields beyond those of
 * SdkResponse.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

import cn.evlevio.teledb.sqlserver.sdk.common.SdkResponse;

public class AlterBackupConfigResponse extends SdkResponse {
}
