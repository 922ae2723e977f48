package relay54.android.ui.configs.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import k.r;
import k.s.j_2;
import k.x.b.l_2;
import k.x.c.k_2;

import relay54.android.R;
import relay54.android.ui.configs.ConfigModel;

/**
 * Adapter for displaying a list of configuration items in a RecyclerView.
 *
 * @see relay54.android.ui.configs.list
 */
public final class ConfigAdapter extends RecyclerView.Adapter<ConfigViewHolder> implements ConfigActionListener {
    /**
     * Handlers are optional; while one is unset the matching click is ignored.
     */
    private l_2<? super ConfigModel, r> onDeleteHandler;
    private l_2<? super ConfigModel, r> onSelectDefaultHandler;
    /**
     * Held by reference, not copied: changes the caller makes to this list show up in getItemCount
     * and binding, and need a notify call to reach the view.
     */
    private final List<ConfigModel> configModels;

    @Override
    public ConfigViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        k_2.e(parent, "parent");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_configuration, parent, false);
        k_2.d(view, "view");
        return new ConfigViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ConfigViewHolder holder, int position) {
        k_2.e(holder, "holder");
        // A null model skips binding, and the holder keeps whatever it showed before.
        ConfigModel configModel = j_2.t(this.configModels, position);
        if (configModel != null) {
            // The adapter passes itself as the listener, routing row clicks to the handlers set
            // here.
            holder.bind(configModel, this);
        }
    }

    @Override
    public int getItemCount() {
        return configModels.size();
    }

    public final void setOnDeleteListener(l_2<? super ConfigModel, r> handler) {
        this.onDeleteHandler = handler;
    }

    public final void setOnSelectDefaultListener(l_2<? super ConfigModel, r> handler) {
        this.onSelectDefaultHandler = handler;
    }

    @Override
    public void onDelete(ConfigModel configModel) {
        k_2.e(configModel, "configModel");
        l_2<? super ConfigModel, r> handler = this.onDeleteHandler;
        if (handler != null) {
            handler.m(configModel);
        }

    }

    @Override
    public void onSelectDefault(ConfigModel configModel) {
        k_2.e(configModel, "configModel");
        l_2<? super ConfigModel, r> handler = this.onSelectDefaultHandler;
        if (handler != null) {
            handler.m(configModel);
        }

    }

    public ConfigAdapter(List<ConfigModel> configModels) {
        super();
        k_2.e(configModels, "configModels");
        this.configModels = configModels;
    }
}
