package com.jalvevan.brlps.src.syncadapter.beans;

import java.util.List;

/**
 * Row of MEMBER_STOCK_PAID_TO as exchanged with syncMemberStorePaidTo. Boxed fields, so unset
 * values read as null and are left out of the JSON. There is no equals or hashCode.
 */
public class MemberStockPaidToBean {

	private Integer parent_cbo_id;
	private Integer member_id;
	private String cbo_name;
	private String cbo_name_hindi;
	private String name;
	private String name_hindi;
	private String husband_name;
	private String husband_name_hindi;
	private String father_name;
	private String father_name_hindi;
	/**
	 * Only set, as the CBO id of a paged request element.
	 */
	private Integer cbo_id;
	/**
	 * The CBO ids of the CBO_ID_LIST element, as text. Only Gson sets it.
	 */
	private List<String> cboIdList;

	public Integer getParent_cbo_id() {
		return parent_cbo_id;
	}
	public void setParent_cbo_id(Integer parent_cbo_id) {
		this.parent_cbo_id = parent_cbo_id;
	}
	public Integer getMember_id() {
		return member_id;
	}
	public void setMember_id(Integer member_id) {
		this.member_id = member_id;
	}
	public String getCbo_name() {
		return cbo_name;
	}
	public void setCbo_name(String cbo_name) {
		this.cbo_name = cbo_name;
	}
	public String getCbo_name_hindi() {
		return cbo_name_hindi;
	}
	public void setCbo_name_hindi(String cbo_name_hindi) {
		this.cbo_name_hindi = cbo_name_hindi;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getName_hindi() {
		return name_hindi;
	}
	public void setName_hindi(String name_hindi) {
		this.name_hindi = name_hindi;
	}
	public String getHusband_name() {
		return husband_name;
	}
	public void setHusband_name(String husband_name) {
		this.husband_name = husband_name;
	}
	public String getHusband_name_hindi() {
		return husband_name_hindi;
	}
	public void setHusband_name_hindi(String husband_name_hindi) {
		this.husband_name_hindi = husband_name_hindi;
	}
	public String getFather_name() {
		return father_name;
	}
	public void setFather_name(String father_name) {
		this.father_name = father_name;
	}
	public String getFather_name_hindi() {
		return father_name_hindi;
	}
	public void setFather_name_hindi(String father_name_hindi) {
		this.father_name_hindi = father_name_hindi;
	}
	public void setCbo_id(Integer cbo_id) {
		this.cbo_id = cbo_id;
	}
	public List<String> getCboIdList() {
		return cboIdList;
	}
}
