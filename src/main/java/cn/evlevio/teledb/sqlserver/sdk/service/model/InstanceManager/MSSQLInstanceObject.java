/*
 * Carries the details of one database instance as an entry in the paged instance list: identity,
 * type and status codes, network addresses, owner, timestamps, storage and zone data. It has no
 * logic; each field is read and written through a plain getter and setter that store and return
 * the reference unchanged. Because it implements Serializable, Java serialization also writes the
 * Date values and every element of azInfoList, so those elements must be serializable too or
 * writing fails.
 */
package cn.evlevio.teledb.sqlserver.sdk.service.model.InstanceManager;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class MSSQLInstanceObject implements Serializable {

    /**
     * These two fields have no access modifier, so classes in the same package can read and write
     * them directly, bypassing the setters.
     */
    String prodInstId;
    String prodInstName;
    /**
     * Boxed Byte, so the value is null when absent and otherwise limited to -128 through 127; the
     * same holds for prodRunningStatus and prodBillType.
     */
    private Byte prodType;
    private String prodDbEngine;
    private Byte prodRunningStatus;
    private Byte prodBillType;
    private String vip;
    private Date gmtCreate;
    private Date expireTime;
    private String tplName;
    private String eip;
    /**
     * Primitive int, so unlike the boxed fields it cannot be null and reads 0 when never set.
     */
    private int prodServiceStatus;

    private Integer agentStatus;

    private String host;

    private Long tenantId;

    private String tenantName;

    private String securityGroupId;

    private Integer port;

    private String role;

    private String machineSpec;

    private Boolean canExpandBackup;

    private Boolean canExpandInstanceType;

    /**
     * Public, like the three fields below, so callers can change it without going through its
     * setter.
     */
    public String performanceType;

    public String diskType;

    public Integer diskSize;

    /**
     * Stored as given with no copy; a null list stays null, and changes to the passed list show up
     * here.
     */
    public List<AzInfo> azInfoList;

    public String getProdInstId() {
        return prodInstId;
    }

    public void setProdInstId(String prodInstId) {
        this.prodInstId = prodInstId;
    }

    public String getProdInstName() {
        return prodInstName;
    }

    public void setProdInstName(String prodInstName) {
        this.prodInstName = prodInstName;
    }

    public Byte getProdType() {
        return prodType;
    }

    public void setProdType(Byte prodType) {
        this.prodType = prodType;
    }

    public String getProdDbEngine() {
        return prodDbEngine;
    }

    public void setProdDbEngine(String prodDbEngine) {
        this.prodDbEngine = prodDbEngine;
    }

    public Byte getProdRunningStatus() {
        return prodRunningStatus;
    }

    public void setProdRunningStatus(Byte prodRunningStatus) {
        this.prodRunningStatus = prodRunningStatus;
    }

    public Byte getProdBillType() {
        return prodBillType;
    }

    public void setProdBillType(Byte prodBillType) {
        this.prodBillType = prodBillType;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    /**
     * Returns the stored Date object itself, so changing it with setTime also changes this
     * instance; the same holds for getExpireTime.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public Date getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }

    public String getTplName() {
        return tplName;
    }

    public void setTplName(String tplName) {
        this.tplName = tplName;
    }

    public String getEip() {
        return eip;
    }

    public void setEip(String eip) {
        this.eip = eip;
    }

    public int getProdServiceStatus() {
        return prodServiceStatus;
    }

    public void setProdServiceStatus(int prodServiceStatus) {
        this.prodServiceStatus = prodServiceStatus;
    }

    public Integer getAgentStatus() {
        return agentStatus;
    }

    public void setAgentStatus(Integer agentStatus) {
        this.agentStatus = agentStatus;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }


    public String getSecurityGroupId() {
        return securityGroupId;
    }

    public void setSecurityGroupId(String securityGroupId) {
        this.securityGroupId = securityGroupId;
    }

    public Integer getPort() {
        return port;
    }

    public void setPort(Integer port) {
        this.port = port;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }


    public String getMachineSpec() {
        return machineSpec;
    }

    public void setMachineSpec(String machineSpec) {
        this.machineSpec = machineSpec;
    }

    public Boolean getCanExpandBackup() {
        return canExpandBackup;
    }

    public void setCanExpandBackup(Boolean canExpandBackup) {
        this.canExpandBackup = canExpandBackup;
    }

    public Boolean getCanExpandInstanceType() {
        return canExpandInstanceType;
    }

    public void setCanExpandInstanceType(Boolean canExpandInstanceType) {
        this.canExpandInstanceType = canExpandInstanceType;
    }

    public String getPerformanceType() {
        return performanceType;
    }

    public void setPerformanceType(String performanceType) {
        this.performanceType = performanceType;
    }

    public String getDiskType() {
        return diskType;
    }

    public void setDiskType(String diskType) {
        this.diskType = diskType;
    }

    public Integer getDiskSize() {
        return diskSize;
    }

    public void setDiskSize(Integer diskSize) {
        this.diskSize = diskSize;
    }

    public List<AzInfo> getAzInfoList() {
        return azInfoList;
    }

    public void setAzInfoList(List<AzInfo> azInfoList) {
        this.azInfoList = azInfoList;
    }
}
