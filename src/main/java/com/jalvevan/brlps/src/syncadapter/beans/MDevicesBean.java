package com.jalvevan.brlps.src.syncadapter.beans;

/**
 * Row of m_devices as exchanged with syncMDevices. Unlike the other sync beans the fields keep the
 * upper-case column names (IMEI_NO, MEMBER_ID, ...), and so do the accessors and the JSON names.
 * Every field is boxed, so an unset one reads as null.
 */
public class MDevicesBean {

	private String IMEI_NO;
	private String MEMBER_ID;
	private Integer UPDATED_BY;
	private String UPDATED_ON;
	private Integer RECORD_STATUS;
	private Integer CREATED_BY;
	/**
	 * CREATED_ON and UPDATED_ON are only set, for the request; storing a row writes its own value
	 * for both columns instead.
	 */
	private String CREATED_ON;

	public String getIMEI_NO() {
		return IMEI_NO;
	}
	public void setIMEI_NO(String IMEI_NO) {
		this.IMEI_NO = IMEI_NO;
	}
	public String getMEMBER_ID() {
		return MEMBER_ID;
	}
	public void setMEMBER_ID(String MEMBER_ID) {
		this.MEMBER_ID = MEMBER_ID;
	}
	public Integer getUPDATED_BY() {
		return UPDATED_BY;
	}
	public void setUPDATED_BY(Integer UPDATED_BY) {
		this.UPDATED_BY = UPDATED_BY;
	}
	public void setUPDATED_ON(String UPDATED_ON) {
		this.UPDATED_ON = UPDATED_ON;
	}
	public Integer getRECORD_STATUS() {
		return RECORD_STATUS;
	}
	public void setRECORD_STATUS(Integer RECORD_STATUS) {
		this.RECORD_STATUS = RECORD_STATUS;
	}
	public Integer getCREATED_BY() {
		return CREATED_BY;
	}
	public void setCREATED_BY(Integer CREATED_BY) {
		this.CREATED_BY = CREATED_BY;
	}
	public void setCREATED_ON(String CREATED_ON) {
		this.CREATED_ON = CREATED_ON;
	}
}
