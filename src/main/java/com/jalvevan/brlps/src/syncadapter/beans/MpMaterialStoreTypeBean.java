/*
 * Pairs a material id with a store type id and a transaction id, each kept in a private Integer
 * with a plain getter and setter.
 */
package com.jalvevan.brlps.src.syncadapter.beans;

/**
 * Row of mp_material_store_type as exchanged with syncMPMaterialStoreType. Boxed fields; instances
 * compare by identity.
 */
public class MpMaterialStoreTypeBean {

	private Integer material_id;
	private Integer store_type_id;
	/**
	 * trx_id is stored like the other two ids, with no check or default value.
	 */
	private Integer trx_id;

	public Integer getMaterial_id() {
		return material_id;
	}
	public void setMaterial_id(Integer material_id) {
		this.material_id = material_id;
	}
	public Integer getStore_type_id() {
		return store_type_id;
	}
	public void setStore_type_id(Integer store_type_id) {
		this.store_type_id = store_type_id;
	}
	public Integer getTrx_id() {
		return trx_id;
	}
	public void setTrx_id(Integer trx_id) {
		this.trx_id = trx_id;
	}
}
