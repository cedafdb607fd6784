/*
 * Turns an HTTP response body into an object of a given class with Jackson, and closes the
 * response on every path. The body is read once as a UTF-8 string. When binding fails, the string
 * is read again, either as an ErrorResponse whose text becomes a RuntimeException, or as an
 * SdkResponse that is stripped of its return object and bound again to the target class.
 */
package cn.evlevio.teledb.sqlserver.sdk.common;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.UnrecognizedPropertyException;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.util.EntityUtils;

public class DefaultResponseHandler<T> implements ResponseHandler<T> {

    /**
     * Target class used for both the first bind and the SdkResponse rebind.
     */
    private Class<T> type;

    @Override
    public T handleResponse(HttpResponse httpResponse) throws IOException {
        String responseString = null;
        try {
            HttpEntity entity = httpResponse.getEntity();
            if (entity != null) {
                responseString = EntityUtils.toString(entity, "UTF-8");
                ObjectMapper objectMapper = new ObjectMapper();
                objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                // Malformed JSON raises a JsonParseException, which is not a JsonMappingException,
                // so it leaves this method as a plain IOException.
                return objectMapper.readValue(responseString, getTypeName());
            }
            // No entity gives null; the finally block still closes the response.
            return null;

        } catch (UnrecognizedPropertyException e) {
            ErrorResponse err = null;
            try {
                ObjectMapper objectMapper = new ObjectMapper();
                err = objectMapper.readValue(responseString, ErrorResponse.class);
            } catch (Exception er) {
                throw new RuntimeException(er);
            }

            if (err != null) {
                throw new RuntimeException(err.toString());
            } else {
                throw new RuntimeException(e.toString());
            }
        } catch (JsonMappingException e) {
            // Retry without the payload so the envelope fields can still be returned
            SdkResponse sdkResponse = null;
            ObjectMapper objectMapper = new ObjectMapper();
            try {
                // This mapper keeps Jackson's default of failing on unknown properties, and any
                // failure here is dropped so that the original error is thrown below.
                sdkResponse = objectMapper.readValue(responseString, SdkResponse.class);
            } catch (Exception e1) {
            }

            if (sdkResponse != null) {
                sdkResponse.setReturnObj(null);
                try {
                    return objectMapper.readValue(objectMapper.writeValueAsString(sdkResponse), getTypeName());
                } catch (Exception e1) {
                }
            }

            throw new RuntimeException(e.toString());
        } finally {
            if (null != httpResponse) {
                try {
                    ((CloseableHttpResponse) httpResponse).close();
                } catch (IOException e) {
                    throw new RuntimeException(e.getMessage(), e);
                }
            }
        }

    }

    public DefaultResponseHandler(Class<T> type) {
        this.type = type;
    }

    public Class<T> getTypeName() {
        return type;
    }
}
