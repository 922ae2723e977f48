/*
 * Click listener for a row's delete control that hands the row's ConfigModel to the callback's
 * onDelete.
 */
package relay54.android.ui.configs.list;

import android.view.View;

import relay54.android.ui.configs.ConfigModel;

final class DeleteListener implements View.OnClickListener {
 private final ConfigActionListener callback;
 private final ConfigModel configModel;

 DeleteListener(ConfigActionListener callback, ConfigModel configModel) {
  this.callback = callback;
  this.configModel = configModel;
 }

 @Override
 public final void onClick(View it) {
  // The model captured when the row was bound is the one reported.
  this.callback.onDelete(this.configModel);
 }
}
