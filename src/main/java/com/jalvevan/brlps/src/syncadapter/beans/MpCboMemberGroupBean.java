package com.jalvevan.brlps.src.syncadapter.beans;

/**
 * Row of mp_cbo_member_group as exchanged with syncMPCBOMemberGroup. Boxed fields; instances
 * compare by identity.
 */
public class MpCboMemberGroupBean {

	private Integer member_id;
	private Integer member_group_id;

	public Integer getMember_id() {
		return member_id;
	}
	public void setMember_id(Integer member_id) {
		this.member_id = member_id;
	}
	public Integer getMember_group_id() {
		return member_group_id;
	}
	public void setMember_group_id(Integer member_group_id) {
		this.member_group_id = member_group_id;
	}
}
