/*
 * Wraps an Apache HTTP client to build, sign and send requests to an API under a base URL, using
 * fluent setters that each return this. Callers set the credential, request id, path, method,
 * optional body and extra headers, then call execute, which picks a request class from the method
 * and from whether a body is set. Each send path first builds the sorted, encoded query with
 * encodeQueryStr, which also rewrites the stored url. It then signs the request id, date, query
 * and body hash through the credential, sets the headers and hands the request to the wrapped
 * client. withBaseUrl must come before withUrl, and withUuid and withCredential before sending,
 * because the url and the signature read them at those points.
 */
package cn.evlevio.teledb.sqlserver.sdk;

import cn.evlevio.teledb.sqlserver.sdk.auth.ICredential;
import cn.evlevio.teledb.sqlserver.sdk.common.DefaultResponseHandler;
import cn.evlevio.teledb.sqlserver.sdk.common.HttpDeleteWithBody;
import cn.evlevio.teledb.sqlserver.sdk.common.HttpGetWithEntity;
import cn.evlevio.teledb.sqlserver.sdk.common.HttpMethodEnum;
import cn.evlevio.teledb.sqlserver.sdk.service.MSSQLMeta;

import com.alibaba.fastjson.JSON;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpEntityEnclosingRequestBase;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpHead;
import org.apache.http.client.methods.HttpPatch;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.util.EntityUtils;
import org.springframework.web.util.UriUtils;

public class HttpClient {

  /* API请求根地址 */
  private String baseUrl = MSSQLMeta.getBaseUrl();

  /** http请求 */
  private org.apache.http.client.HttpClient httpClient;

  public String getBaseUrl() {
    return baseUrl;
  }

  public HttpClient withBaseUrl(String baseUrl) {
    this.baseUrl = baseUrl;
    return this;
  }

  /* 请求配置对象 */
  private org.apache.http.client.config.RequestConfig requestConfig;

  public org.apache.http.client.config.RequestConfig getRequestConfig() {
    return requestConfig;
  }

  public HttpClient withRequestConfig(
      org.apache.http.client.config.RequestConfig requestConfig) {
    this.requestConfig = requestConfig;
    return this;
  }

  private ICredential credential;

  public HttpClient withCredential(ICredential credential) {
    this.credential = credential;
    return this;
  }

  public HttpClient withHttpClient(org.apache.http.client.HttpClient httpClient) {
    this.httpClient = httpClient;
    return this;
  }

    public ICredential getCredential() {
        return credential;
    }

  /**
   * Only the transport and its config come in here; everything else needed to send is set through
   * the with-methods.
   */
  public HttpClient(org.apache.http.client.HttpClient httpClient,
      org.apache.http.client.config.RequestConfig requestConfig) {
    this.httpClient = httpClient;
    this.requestConfig = requestConfig;
  }

  private String body;

  public String getBody() {
    return body;
  }

  public HttpClient withBody(String body) {
    this.body = body;
    return this;
  }

  /**
   * Serialized with fastjson; this string is both the bytes sent and the text hashed into the
   * signature.
   */
  public HttpClient withBody(Object body) {
    this.body = JSON.toJSONString(body);
    return this;
  }

  private String uuid;
    public String getUuid() {
        return uuid;
    }  
    /**
     * The request id goes into its own header and into the signed canonical headers; if this is
     * never called, String.format writes the text "null" into the signed content.
     */
    public HttpClient withUuid() {
      this.uuid = UUID.randomUUID().toString();
      return this;
    }
 
  private String url;
    public String getUrl() {
        return url;
    }
    public HttpClient withUrl(String url) {
      this.url = baseUrl+url;
      return this;
    }



  private HttpMethodEnum method;

  public HttpMethodEnum getMethod() {
    return method;
  }

  public HttpClient withMethod(HttpMethodEnum method) {
    this.method = method;
    return this;
  }

  /* 请求的内容格式 */
  private String contentType = "application/json;charset=UTF-8";

  /* 请求头拼装 */
  private Map<String, Object> headerMap;
  /**
   * Fixed to JSON in UTF-8; no setter exists, so only a headerMap entry named Content-Type can
   * change what is sent.
   */
  public String getContentType() {
    return contentType;
  }

  public Map<String, Object> getHeaderMap() {
    return headerMap;
  }

  /**
   * Values are turned into header text with toString only when a request is sent.
   */
  public void setHeaderMap(Map<String, Object> headerMap) {
    this.headerMap = headerMap;
  }

  /**
   * GET and DELETE switch to entity-capable request classes only when body is non-empty; POST, PUT
   * and PATCH always take the body path. A method that no case matches leaves the result null.
   */
  public <T> T execute(Class<T> responseType) {
    T response = null;
    switch (method) {
      case POST:
        response = doExecuteWithBody(responseType, new HttpPost());
        break;
      case GET:
      if (StringUtils.isNotEmpty(body)){
        response = doExecuteWithBody(responseType, new HttpGetWithEntity());
        break;
      }else{
        response = doExecute(responseType, new HttpGet());
        break;
      }
      case DELETE:
      if (StringUtils.isNotEmpty(body)){
        response = doExecuteWithBody(responseType,new HttpDeleteWithBody());
        break;
      }else{
        response = doExecute(responseType, new HttpDelete());
        break;
      }
      case PUT:
        response = doExecuteWithBody(responseType, new HttpPut());
        break;
      case PATCH:
        response = doExecuteWithBody(responseType, new HttpPatch());
        break;
      case HEAD:
        response = doExecute(responseType, new HttpHead());
        break;
    }

    return response;
  }

  /**
   * encodeQueryStr must run before URI.create, because it rewrites this.url with the sorted,
   * encoded query, so the URI sent matches the query that was signed.
   */
  public <T> T doExecute(Class<T> responseType, HttpRequestBase httpRequest) {
    T response = null;
    try {
      String afterQuery = encodeQueryStr(url);
      httpRequest.setURI(URI.create(this.url));
      SimpleDateFormat TIME_FORMATTER = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
      // One Date feeds both the signature and the Eop-date header, so the two timestamps always
      // agree.
      Date eopDate = new Date();
      httpRequest.setHeader("Content-Type", contentType);
      httpRequest.setHeader("ctyun-eop-request-id", this.uuid);
      httpRequest.setHeader("Eop-Authorization", getSign(eopDate,afterQuery));
      httpRequest.setHeader("Eop-date", TIME_FORMATTER.format(eopDate));

      // Set header
      if (headerMap != null) {
        for (String key : headerMap.keySet()) {
          if (StringUtils.isNotEmpty(key)) {
            // Custom headers are set after the signed ones, and setHeader replaces same-name
            // headers, so an entry here can override them; empty keys are skipped.
            httpRequest.setHeader(key, headerMap.get(key).toString());
          }
        }
      }

      httpRequest.setConfig(requestConfig);

      // DefaultResponseHandler turns the response into responseType; any failure on this path is
      // rethrown unchecked with the original as cause.
      response = httpClient.execute(httpRequest, new DefaultResponseHandler<>(responseType));
    } catch (Exception e) {
      throw new RuntimeException(e.getMessage(),e);
    }
    return response;
  }


  /**
   * 下载文件类型http方法
   */
  public InputStream doExecuteDownloadStream(HttpRequestBase httpRequest) {
     // Follows the same signing steps as doExecute, but returns the raw body stream instead of a
     // converted object.
     try {
        String afterQuery = encodeQueryStr(url);
        httpRequest.setURI(URI.create(this.url));
        //获取时间
        SimpleDateFormat TIME_FORMATTER = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
        Date eopDate = new Date();
        httpRequest.setHeader("Content-Type", contentType);
        httpRequest.setHeader("ctyun-eop-request-id", this.uuid);
        //获取签名
        httpRequest.setHeader("Eop-Authorization", getSign(eopDate,afterQuery));
        httpRequest.setHeader("Eop-date", TIME_FORMATTER.format(eopDate));

        // Set header
        if (headerMap != null) {
            for (String key : headerMap.keySet()) {
                if (StringUtils.isNotEmpty(key)) {
                    httpRequest.setHeader(key, headerMap.get(key).toString());
                }
            }
        }

        httpRequest.setConfig(requestConfig);
        //发起请求
        HttpResponse response = httpClient.execute(httpRequest);
        //获取响应状态码
        final int status = response.getStatusLine().getStatusCode();
        //判断是否下载成功
       if ( status != HttpStatus.SC_OK) {
           // Consuming the entity on a non-200 status releases the connection; the caller then
           // gets null rather than an exception.
           EntityUtils.consume(response.getEntity());
           return null;
        }
        //返回文件流
      return new BufferedInputStream(response.getEntity().getContent());
    } catch (Exception e) {
    throw new RuntimeException(e.getMessage(),e);
    }
  }


  /**
   * The body is signed over its UTF-8 bytes and sent as a UTF-8 entity, so the hash the server
   * recomputes matches.
   */
  public <T> T doExecuteWithBody(Class<T> responseType, HttpEntityEnclosingRequestBase httpRequest) {
    T response = null;
    try {
      String afterQuery = encodeQueryStr(url);
      httpRequest.setURI(URI.create(this.url));
      SimpleDateFormat TIME_FORMATTER = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
      Date eopDate = new Date();
      httpRequest.setHeader("Content-Type", contentType);
      httpRequest.setHeader("ctyun-eop-request-id", this.uuid);
      httpRequest.setHeader("Eop-Authorization", getSign(eopDate,afterQuery));
      httpRequest.setHeader("Eop-date", TIME_FORMATTER.format(eopDate));

      // Set header
      if (headerMap != null) {
        for (String key : headerMap.keySet()) {
          if (StringUtils.isNotEmpty(key)) {
            httpRequest.setHeader(key, headerMap.get(key).toString());
          }
        }
      }


      // The Content-Type header was set explicitly above; the entity only carries the bytes.
      StringEntity data = new StringEntity(this.body, Charset.forName("UTF-8"));
      httpRequest.setEntity(data);
      httpRequest.setConfig(requestConfig);
      response = httpClient.execute(httpRequest, new DefaultResponseHandler<>(responseType));
    } catch (Exception e) {
      throw new RuntimeException(e.getMessage(),e);
    }
    return response;
  }

  /**
   * Returns 64 lowercase hex characters for the UTF-8 bytes of text, or null if the JVM has no
   * SHA-256 provider.
   */
  private String getSHA256(String text) {
    try {
      MessageDigest md = MessageDigest.getInstance("SHA-256");
      md.update(text.getBytes(StandardCharsets.UTF_8));
      return toHex(md.digest());
    } catch (NoSuchAlgorithmException e) {
      return null;
    }
  }

  /**
   * Integer.toHexString sign-extends negative bytes: byte -1 gives "ffffffff", and substring(6)
   * keeps "ff"; byte 10 gives "a", padded to "0a"; byte 0x1f stays "1f". Every byte therefore
   * yields exactly two characters.
   */
  private String toHex(byte[] data) {
    StringBuilder sb = new StringBuilder(data.length * 2);
    for (byte b : data) {
      String hex = Integer.toHexString(b);
      if (hex.length() == 1) {
        sb.append("0");
      } else if (hex.length() == 8) {
        hex = hex.substring(6);
      }
      sb.append(hex);
    }
    return sb.toString().toLowerCase(Locale.getDefault());
  }

  /**
   * @description: 获取SIGN值
   */
  private String getSign(Date eopDate,String afterQuery) {
      // A null body is hashed as the empty string, so a GET without a body still signs the hash of
      // "".
      String contentHash = getSHA256(StringUtils.defaultString(this.body));
      SimpleDateFormat TIME_FORMATTER = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
      SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat("yyyyMMdd");
      String signDateTime = TIME_FORMATTER.format(eopDate);
      String signDate = DATE_FORMATTER.format(eopDate);
      try {
          // The signed text is the two canonical header lines, a blank line, the query, then the
          // hash, e.g. "ctyun-eop-request-id:u\neop-date:20240101T000000Z\n\na=1\n<hash>".
          String canonicalHeader = String.format("ctyun-eop-request-id:%s\neop-date:%s\n",this.uuid,signDateTime);
          String signContent = canonicalHeader + "\n" + afterQuery + "\n" + contentHash;
          // The credential receives the full timestamp, the day part and the content, and builds
          // the Eop-Authorization value from them.
          return this.credential.genSignHeader(signDateTime, signDate, signContent);
      } catch (Exception e) {
          throw new RuntimeException(e.getMessage(),e);
      }
  }


    /**
     * Builds the canonical query string used in the signature. Parameters are split on '&' and
     * sorted as raw strings. Only the value after '=' is URL-encoded, once: a value that is already
     * percent-escaped is first percent-decoded (a literal '+' stays a plus), and a parameter with no
     * '=' becomes "key=". Example: "/v1/x?b=2&a=1 2" gives "a=1+2&b=2".
     */
    public String encodeQueryStr(String query) {
        //获取？索引
        int index=query.indexOf('?');
        //判断？后面是否有参数
        if (index>0) {
            // Only a '?' after position 0 counts; a url without one, or starting with it, signs an
            // empty query and keeps url unchanged.
            query = query.substring(index + 1);
        } else {
            query="";
        }
        String encodeStr;
        String[] s;
        String afterQuery = "";
        try {
            if (StringUtils.isNotEmpty(query)) {
            //以&分割
            String[] param=query.split("&");
            //排序
            Arrays.sort(param);
            //遍历拼接
            for (String str : param) {
                //判断获取到的参数列表是不是首位
                if (afterQuery.length()<1){
                    //以=分割
                    s=str.split("=", 2);
                    //判断
                    if (s.length>=2){
                        //等号后面的值已由UriComponentsBuilder转义，先还原再encode
                        encodeStr = URLEncoder.encode(UriUtils.decode(s[1], "UTF-8"), "UTF-8");
                        //拼接字符串
                        str=s[0]+"="+encodeStr;
                        // The first parameter is appended without a separator; the branch is
                        // chosen by whether afterQuery is still empty.
                        afterQuery=afterQuery+str;
                    } else {
                        //置空
                        encodeStr="";
                        //拼接字符串
                        str=s[0]+"="+encodeStr;
                        afterQuery=afterQuery+str;
                    }
                } else {
                    s=str.split("=", 2);
                    // URLEncoder uses form encoding, so besides spaces becoming '+', a literal '+'
                    // kept by the decode becomes "%2B".
                    if (s.length>=2){    encodeStr = URLEncoder.encode(UriUtils.decode(s[1], "UTF-8"), "UTF-8");
                        str=s[0]+"="+encodeStr;
                        afterQuery=afterQuery+"&"+str;
                    } else {
                        encodeStr="";
                        str=s[0]+"="+encodeStr;
                        // Later parameters are joined with '&'; one with no '=' still contributes
                        // "key=".
                        afterQuery=afterQuery+"&"+str;
                    }
                }
            }
            }
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(),e);
        }
        //判断？索引，有则取代
        if(index>0) {
            // 将字符串替换为指定字符串
            url = url.substring(0, index + 1) + afterQuery;
        }
        // The same canonical query returned here is also written back into url after the '?', so
        // the request line and the signature use one string.
        return afterQuery;
    }

    /**
     * 释放链接
     * @throws IOException
     */
    public void close() throws IOException {

      // The wrapped client is cast to CloseableHttpClient, so close expects that implementation to
      // have been supplied.
      if (!Objects.isNull(httpClient)) {
          ((CloseableHttpClient) httpClient).close();
      }
    }

}
