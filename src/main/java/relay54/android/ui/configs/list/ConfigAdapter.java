/*
 * Shows a list of ConfigModel rows in a RecyclerView and routes row actions to callbacks. Each row
 * is inflated from item_configuration and filled by ConfigViewHolder.bind, which receives this
 * adapter as its ConfigActionListener. A tap on delete or select-default therefore returns to
 * onDelete or onSelectDefault here. From there it is passed on to whichever function was last set
 * through the matching setter.
 */
package relay54.android.ui.configs.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import relay54.android.R;
import relay54.android.ui.configs.ConfigModel;

/**
 * Adapter for displaying a list of configuration items in a RecyclerView.
 *
 * @see relay54.android.ui.configs.list
 */
public final class ConfigAdapter extends RecyclerView.Adapter<ConfigViewHolder> implements ConfigActionListener {
    private Function1<? super ConfigModel, Unit> onDeleteHandler;
    private Function1<? super ConfigModel, Unit> onSelectDefaultHandler;
    /**
     * Stored as given, so item count and binding always reflect the list object passed to the
     * constructor.
     */
    private final List<ConfigModel> configModels;

    @Override
    public ConfigViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false, since RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_configuration, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ConfigViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ConfigViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getOrNull yields null for a position outside the list, in which case the holder is left
        // as it was rather than throwing.
        ConfigModel configModel = CollectionsKt.getOrNull(this.configModels, position);
        if (configModel != null) {
            // Passing the adapter as the callback lets row clicks reach the handlers set later,
            // even if they change after binding.
            holder.bind(configModel, this);
        }
    }

    @Override
    public int getItemCount() {
        return configModels.size();
    }

    public final void setOnDeleteListener(Function1<? super ConfigModel, Unit> handler) {
        this.onDeleteHandler = handler;
    }

    public final void setOnSelectDefaultListener(Function1<? super ConfigModel, Unit> handler) {
        this.onSelectDefaultHandler = handler;
    }

    @Override
    public void onDelete(ConfigModel configModel) {
        Intrinsics.checkNotNullParameter(configModel, "configModel");
        Function1<? super ConfigModel, Unit> handler = this.onDeleteHandler;
        // With no handler set the click is silently dropped.
        if (handler != null) {
            handler.invoke(configModel);
        }

    }

    @Override
    public void onSelectDefault(ConfigModel configModel) {
        Intrinsics.checkNotNullParameter(configModel, "configModel");
        Function1<? super ConfigModel, Unit> handler = this.onSelectDefaultHandler;
        // Same rule as onDelete: no select-default handler means the tap does nothing.
        if (handler != null) {
            handler.invoke(configModel);
        }

    }

    public ConfigAdapter(List<ConfigModel> configModels) {
        super();
        Intrinsics.checkNotNullParameter(configModels, "configModels");
        this.configModels = configModels;
    }
}
