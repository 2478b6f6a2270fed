/*
 * Declares a two-method contract for showing and hiding a loading state.
 */
package com.jalvevan.brlps.src.baseclasses;

public interface LoadDataView {

	public void showLoading();
    public void hideLoading();
}
