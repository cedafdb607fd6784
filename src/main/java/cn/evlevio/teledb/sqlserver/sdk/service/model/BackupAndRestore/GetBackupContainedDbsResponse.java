/*
 * Response whose returnObj is a list of strings, here database names, set through setReturnObj.
 * The list is kept by reference and is null until then.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.BackupAndRestore;

import cn.evlevio.teledb.sqlserver.sdk.common.SdkResponse;

import java.util.List;

public class GetBackupContainedDbsResponse extends SdkResponse {
    private List<String> returnObj;

    public List<String> getReturnObj() {
        return returnObj;
    }

    public void setReturnObj(List<String> dbList){
        this.returnObj = dbList;
    }
}
