/*
 * Adds nothing to SdkResponse; it only gives this reply its own type.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.LogManageger;

import cn.evlevio.teledb.sqlserver.sdk.common.SdkResponse;

public class CreateXEventResponse extends SdkResponse {
    public CreateXEventResponse() {
    }
}
