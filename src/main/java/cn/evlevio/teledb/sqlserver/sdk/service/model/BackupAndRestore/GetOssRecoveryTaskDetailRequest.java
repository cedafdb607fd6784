/*
 * Request that carries a single Long restore id, set by setter or by a chaining with-method. Being
 * a Long, it stays null when unset.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

public class GetOssRecoveryTaskDetailRequest {
    private Long ossRestoreId;

    public Long getOssRestoreId() {
        return ossRestoreId;
    }

    public void setOssRestoreId(Long ossRestoreId) {
        this.ossRestoreId = ossRestoreId;
    }

    public GetOssRecoveryTaskDetailRequest withOssRestoreId(Long ossRestoreId) {
        this.ossRestoreId = ossRestoreId;
        return this;
    }

}
