/*
 * Response for the role member list update that declares no members beyond SdkResponse.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.UserManager;

import cn.evlevio.teledb.sqlserver.sdk.common.SdkResponse;

public class UpdateDbRoleMemberListResponse extends SdkResponse {
}
