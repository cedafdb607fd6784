package cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger;

import cn.evlevio.teledb.sqlserver.sdk.common.SdkResponse;

/**
 * Reply for the download-link request: SdkResponse plus returnObj, one
 * MSSQLEventDownloadLinkObject describing the file and its links, or null when unset.
 */
public class EventLogDownloadLinkResponse extends SdkResponse {
    private MSSQLEventDownloadLinkObject returnObj;

    public EventLogDownloadLinkResponse() {
    }

    public MSSQLEventDownloadLinkObject getReturnObj() {
        return this.returnObj;
    }

    public void setReturnObj(MSSQLEventDownloadLinkObject returnObj) {
        this.returnObj = returnObj;
    }
}
