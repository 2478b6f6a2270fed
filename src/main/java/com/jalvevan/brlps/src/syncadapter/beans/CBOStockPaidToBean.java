/*
 * Holds one record of six scalar values (two Integer ids, plus a name and a type short name, each
 * with a Hindi counterpart) and a list of String ids, all reached through plain getters and
 * setters. Equality and hashing use only the six scalar fields. So two instances that differ only
 * in cboIdList are equal and hash alike, and toString leaves the list out as well.
 */
package com.jalvevan.brlps.src.syncadapter.beans;

import java.util.List;

public class CBOStockPaidToBean {
	private Integer parent_cbo_id;
	private Integer cbo_id;
	private String cbo_name;
	private String cbo_name_hindi;
	private String type_short_name;
	private String type_short_name_hindi;
	/**
	 * Left out of equals, hashCode and toString; the setter stores the given list reference as is,
	 * so later changes to that list show through this bean.
	 */
	private List<String> cboIdList;

	public List<String> getCboIdList() {
		return cboIdList;
	}
	public void setCboIdList(List<String> cboIdList) {
		this.cboIdList = cboIdList;
	}
	public Integer getParent_cbo_id() {
		return parent_cbo_id;
	}
	public void setParent_cbo_id(Integer parent_cbo_id) {
		this.parent_cbo_id = parent_cbo_id;
	}
	public Integer getCbo_id() {
		return cbo_id;
	}
	public void setCbo_id(Integer cbo_id) {
		this.cbo_id = cbo_id;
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
	public String getType_short_name() {
		return type_short_name;
	}
	public void setType_short_name(String type_short_name) {
		this.type_short_name = type_short_name;
	}
	public String getType_short_name_hindi() {
		return type_short_name_hindi;
	}
	public void setType_short_name_hindi(String type_short_name_hindi) {
		this.type_short_name_hindi = type_short_name_hindi;
	}
	
	/**
	 * Folds the six scalar fields in a fixed order, multiplying by 31 at each step and adding 0
	 * for a null field; with every field null the result is 31^6 = 887503681, and larger products
	 * wrap silently in int arithmetic. Any field added to equals must be added here too, so that
	 * equal beans keep equal hashes.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((cbo_id == null) ? 0 : cbo_id.hashCode());
		result = prime * result
				+ ((cbo_name == null) ? 0 : cbo_name.hashCode());
		result = prime
				* result
				+ ((cbo_name_hindi == null) ? 0 : cbo_name_hindi
						.hashCode());
		result = prime
				* result
				+ ((parent_cbo_id == null) ? 0 : parent_cbo_id
						.hashCode());
		result = prime
				* result
				+ ((type_short_name == null) ? 0 : type_short_name
						.hashCode());
		result = prime
				* result
				+ ((type_short_name_hindi == null) ? 0
						: type_short_name_hindi.hashCode());
		return result;
	}
	/**
	 * Uses getClass() rather than instanceof, so an instance of a subclass is never equal to an
	 * instance of this class; a null field matches only a null field on the other side.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CBOStockPaidToBean other = (CBOStockPaidToBean) obj;
		if (cbo_id == null) {
			if (other.cbo_id != null)
				return false;
		} else if (!cbo_id.equals(other.cbo_id))
			return false;
		if (cbo_name == null) {
			if (other.cbo_name != null)
				return false;
		} else if (!cbo_name.equals(other.cbo_name))
			return false;
		if (cbo_name_hindi == null) {
			if (other.cbo_name_hindi != null)
				return false;
		} else if (!cbo_name_hindi.equals(other.cbo_name_hindi))
			return false;
		if (parent_cbo_id == null) {
			if (other.parent_cbo_id != null)
				return false;
		} else if (!parent_cbo_id.equals(other.parent_cbo_id))
			return false;
		if (type_short_name == null) {
			if (other.type_short_name != null)
				return false;
		} else if (!type_short_name.equals(other.type_short_name))
			return false;
		if (type_short_name_hindi == null) {
			if (other.type_short_name_hindi != null)
				return false;
		} else if (!type_short_name_hindi.equals(other.type_short_name_hindi))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "CBOStockPaidToBean [parent_cbo_id=" + parent_cbo_id + ", cbo_id="
				+ cbo_id + ", cbo_name=" + cbo_name
				+ ", cbo_name_hindi=" + cbo_name_hindi + ", type_short_name="
				+ type_short_name + ", type_short_name_hindi="
				+ type_short_name_hindi + "]";
	}
}
