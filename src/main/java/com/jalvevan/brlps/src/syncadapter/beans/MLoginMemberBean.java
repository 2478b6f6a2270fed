package com.jalvevan.brlps.src.syncadapter.beans;

/**
 * Row of m_login_member as exchanged with syncMLoginMember. member_id is held as String, so it is
 * written to JSON as quoted text. Boxed fields; instances compare by identity.
 */
public class MLoginMemberBean {

	private String member_id;
	private String username;
	private String password;
	private Integer record_status;
	private String email_id;

	public String getMember_id() {
		return member_id;
	}
	public void setMember_id(String member_id) {
		this.member_id = member_id;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public Integer getRecord_status() {
		return record_status;
	}
	public void setRecord_status(Integer record_status) {
		this.record_status = record_status;
	}
	public String getEmail_id() {
		return email_id;
	}
	public void setEmail_id(String email_id) {
		this.email_id = email_id;
	}
}
