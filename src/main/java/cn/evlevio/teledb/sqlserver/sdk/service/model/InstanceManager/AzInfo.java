/*
 * A Serializable bean pairing an availability zone id with its name. It declares no
 * serialVersionUID, so Java computes one from the class's shape.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.InstanceManager;

import java.io.Serializable;

/**
 * One availability zone of an instance.
 */
public class AzInfo implements Serializable {
    private String azId;
    private String azName;

    public String getAzId() {
        return azId;
    }

    public void setAzId(String azId) {
        this.azId = azId;
    }

    public String getAzName() {
        return azName;
    }

    public void setAzName(String azName) {
        this.azName = azName;
    }
}
