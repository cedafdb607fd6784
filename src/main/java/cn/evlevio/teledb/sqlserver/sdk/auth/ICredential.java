package cn.evlevio.teledb.sqlserver.sdk.auth;

import cn.evlevio.teledb.sqlserver.sdk.HttpClient;

/**
 * @description: 认证类接口
 */
public interface ICredential {

  /**
   * @description: 组装认证参数
   */
  public void processAuthParams(HttpClient httpClient);

  /**
   * 生成签名Header
   */
  public String genSignHeader(String dateTime, String date, String signContent) throws Exception;
}
