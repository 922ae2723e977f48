/*
 * Fills one configuration row of the list and wires its buttons. bind writes the office name,
 * description, addresses and doors as text, then picks blue or plain icons and shows or hides the
 * default badge by the model's default flag. It then collapses the row through bindVisibility and
 * installs fresh click listeners that forward delete and select-default taps to the given
 * ConfigActionListener. Views are looked up through rootView on each call, so no child view
 * references are kept between binds.
 */
package relay54.android.ui.configs.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import relay54.android.R;
import relay54.android.office.model.Door;
import relay54.android.ui.configs.ConfigModel;

/**
 * ViewHolder for displaying a configuration item in the configuration list.
 *
 * @see relay54.android.ui.configs.list
 */
public final class ConfigViewHolder extends RecyclerView.ViewHolder {
    private static final Companion companion = new Companion((DefaultConstructorMarker) null);

    /**
     * Root of the inflated row; every child view is found from here.
     */
    private View rootView;

    public ConfigViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.rootView = view;
        // Tags the row with its holder so code holding only the view can get back to it.
        this.rootView.setTag(this);
    }

    private final void bindDoors(ConfigModel configModel) {
        ((TextView) this.rootView.findViewById(R.id.doors_name_text)).setText(R.string.common_ui_doors_name);
        // Each door description is followed by ", ", e.g. doors A and B build "A, B, ", and the
        // trailing separator is then stripped to give "A, B". With no doors the text stays empty.
        String listDoors = "";
        for (Door door : configModel.getConfig().getDoors()) {
            listDoors = listDoors + door.getDescription() + ", ";
        }
        // No separator follows the last door.
        listDoors = StringsKt.removeSuffix(listDoors, (CharSequence) ", ");

        TextView doorsText = (TextView) this.rootView.findViewById(R.id.doors_text);
        Intrinsics.checkNotNullExpressionValue(doorsText, "view.findViewById<TextView>(R.id.doors_text)");
        doorsText.setText(listDoors);
    }

    private final void bindAddresses(ConfigModel configModel) {
        ((TextView) this.rootView.findViewById(R.id.addresses_name_text)).setText(R.string.common_ui_addresses_name);
        int size = configModel.getConfig().getOffice().getAddress().size();
        String listAddresses = "";

        // Addresses are joined with line breaks and none after the last, e.g. three addresses a,
        // b, c become "a\nb\nc". With an empty address list the loop does not run and the text is
        // empty.
        for (int i = 0; i < size; ++i) {
            // every address except the last one is followed by a line break
            String separator = i != configModel.getConfig().getOffice().getAddress().size() - 1 ? "\n" : "";
            listAddresses += configModel.getConfig().getOffice().getAddress().get(i) + separator;
        }

        TextView addressesText = (TextView) this.rootView.findViewById(R.id.addresses_text);
        Intrinsics.checkNotNullExpressionValue(addressesText, "view.findViewById<TextView>(R.id.addresses_text)");
        addressesText.setText(listAddresses);
    }

    private final void bindNameAndDescription(ConfigModel configModel) {
        // Name and description come from the office inside the configuration and are written
        // unchanged.
        String name = configModel.getConfig().getOffice().getName();
        String description = configModel.getConfig().getOffice().getDescription();
        TextView nameText = (TextView) this.rootView.findViewById(R.id.config_name_text);
        Intrinsics.checkNotNullExpressionValue(nameText, "view.findViewById<TextView>(R.id.config_name_text)");
        nameText.setText(name);
        TextView descriptionText = (TextView) this.rootView.findViewById(R.id.config_description_text);
        Intrinsics.checkNotNullExpressionValue(descriptionText, "view.findViewById<TextVi\u2026.config_description_text)");
        descriptionText.setText(description);
    }

    /**
     * Resets the row to its collapsed state on every bind, because recycled holders would
     * otherwise keep the expanded layout of the item shown before.
     */
    private final void bindVisibility(final ConfigModel configModel) {
        // Kept in a final local so the header click listener below can toggle the same layout.
        final LinearLayout doorsLayout = (LinearLayout) this.rootView.findViewById(R.id.doors_layot);
        View selectDefaultLayout = this.rootView.findViewById(R.id.selectDefaultLayout);
        Intrinsics.checkNotNullExpressionValue(selectDefaultLayout, "view.findViewById<Linear\u2026R.id.selectDefaultLayout)");
        // The select-default action is offered only for rows that are not already the default.
        selectDefaultLayout.setVisibility(!configModel.isDefault() ? View.VISIBLE : View.GONE);
        View divider = this.rootView.findViewById(R.id.divider);
        Intrinsics.checkNotNullExpressionValue(divider, "view.findViewById<View>(R.id.divider)");
        divider.setVisibility(View.VISIBLE);
        View ipLayout = this.rootView.findViewById(R.id.ip_layout);
        Intrinsics.checkNotNullExpressionValue(ipLayout, "view.findViewById<LinearLayout>(R.id.ip_layout)");
        // The address and door sections both start hidden, matching the expand-more arrow that
        // bind sets.
        ipLayout.setVisibility(View.GONE);
        View deleteDashboardLayout = this.rootView.findViewById(R.id.deleteDashboardLayout);
        Intrinsics.checkNotNullExpressionValue(deleteDashboardLayout, "view.findViewById<Linear\u2026id.deleteDashboardLayout)");
        deleteDashboardLayout.setVisibility(View.VISIBLE);
        Intrinsics.checkNotNullExpressionValue(doorsLayout, "doorsLayout");
        doorsLayout.setVisibility(View.GONE);
        // Tapping the header expands or collapses the details of the item
        ((LinearLayout) this.rootView.findViewById(R.id.headerLayout)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // The address and door sections each flip from their own current visibility.
                // Because bind always hides both, they stay in step as long as only this listener
                // changes them.
                View ipLayoutToToggle = rootView.findViewById(R.id.ip_layout);
                Intrinsics.checkNotNullExpressionValue(ipLayoutToToggle, "view.findViewById<LinearLayout>(R.id.ip_layout)");
                View ipLayoutState = rootView.findViewById(R.id.ip_layout);
                Intrinsics.checkNotNullExpressionValue(ipLayoutState, "view.findViewById<LinearLayout>(R.id.ip_layout)");
                ipLayoutToToggle.setVisibility(!(ipLayoutState.getVisibility() == View.VISIBLE) ? View.VISIBLE : View.GONE);
                Intrinsics.checkNotNullExpressionValue(doorsLayout, "doorsLayout");
                Intrinsics.checkNotNullExpressionValue(doorsLayout, "doorsLayout");
                doorsLayout.setVisibility(!(doorsLayout.getVisibility() == View.VISIBLE) ? View.VISIBLE : View.GONE);
                View selectDefault = rootView.findViewById(R.id.selectDefaultLayout);
                Intrinsics.checkNotNullExpressionValue(selectDefault, "view.findViewById<ImageV\u2026R.id.selectDefaultLayout)");
                // Re-applies the default rule on every tap, using the model captured at the last
                // bind.
                selectDefault.setVisibility(!configModel.isDefault() ? View.VISIBLE : View.GONE);
                Intrinsics.checkNotNullExpressionValue(doorsLayout, "doorsLayout");
                // The arrow is chosen from the door section's new state: expand-less when open,
                // expand-more when closed.
                boolean expanded = doorsLayout.getVisibility() == View.VISIBLE;
                ImageView openableIcon = (ImageView) rootView.findViewById(R.id.openableIcon);
                openableIcon.setImageResource(expanded ? R.drawable.common_ui_ic_expand_less_filled_gray
                        : R.drawable.common_ui_ic_expand_more_filled_gray);
            }
        });
    }

    /**
     * Order matters: text and icons are written first, bindVisibility then collapses the row, and
     * only afterwards are the click listeners replaced. The new listeners capture this model, so a
     * recycled row never acts on the item it showed before.
     */
    public final void bind(final ConfigModel configModel, final ConfigActionListener callback) {
        Intrinsics.checkNotNullParameter(configModel, "configModel");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.bindNameAndDescription(configModel);
        this.bindAddresses(configModel);
        this.bindDoors(configModel);
        ImageView openableIconImage = (ImageView) this.rootView.findViewById(R.id.openableIcon);
        // Reset to the collapsed arrow on every bind so a recycled row does not keep an
        // expanded-state icon.
        openableIconImage.setImageResource(R.drawable.common_ui_ic_expand_more_filled_gray);
        ImageView officeIconImage;
        // Default rows show the badge and blue office, address and door icons; all others hide the
        // badge and use the plain icons.
        if (configModel.isDefault()) {
            View defaultAccountIconSelected = this.rootView.findViewById(R.id.default_account_icon);
            Intrinsics.checkNotNullExpressionValue(defaultAccountIconSelected, "view.findViewById<ImageV\u2026.id.default_account_icon)");
            defaultAccountIconSelected.setVisibility(View.VISIBLE);
            officeIconImage = (ImageView) this.rootView.findViewById(R.id.office_icon);
            officeIconImage.setImageResource(R.drawable.common_ui_ic_offices_blue);
            ImageView addressesIconImage = (ImageView) this.rootView.findViewById(R.id.addresses_icon);
            addressesIconImage.setImageResource(R.drawable.common_ui_ic_ip_blue);
            ImageView doorsIconImage = (ImageView) this.rootView.findViewById(R.id.doors_icon);
            doorsIconImage.setImageResource(R.drawable.common_ui_ic_doors_blue);
        } else {
            View defaultAccountIconHide = this.rootView.findViewById(R.id.default_account_icon);
            Intrinsics.checkNotNullExpressionValue(defaultAccountIconHide, "view.findViewById<ImageV\u2026.id.default_account_icon)");
            defaultAccountIconHide.setVisibility(View.GONE);
            officeIconImage = (ImageView) this.rootView.findViewById(R.id.office_icon);
            officeIconImage.setImageResource(R.drawable.common_ui_ic_offices);
            ImageView addressesIconImage = (ImageView) this.rootView.findViewById(R.id.addresses_icon);
            addressesIconImage.setImageResource(R.drawable.common_ui_ic_ip);
            ImageView doorsIconImage = (ImageView) this.rootView.findViewById(R.id.doors_icon);
            doorsIconImage.setImageResource(R.drawable.common_ui_ic_doors);
        }

        this.bindVisibility(configModel);
        LinearLayout selectDefaultLayout = (LinearLayout) this.rootView.findViewById(R.id.selectDefaultLayout);
        // A new listener on each bind replaces the previous one, binding the tap to the current
        // model.
        selectDefaultLayout.setOnClickListener(new SelectDefaultListener(callback, configModel));
        LinearLayout deleteLayout = (LinearLayout) this.rootView.findViewById(R.id.deleteDashboardLayout);
        deleteLayout.setOnClickListener(new DeleteListener(callback, configModel));
        View deleteDashboardLayout = this.rootView.findViewById(R.id.deleteDashboardLayout);
        Intrinsics.checkNotNullExpressionValue(deleteDashboardLayout, "view.findViewById<Linear\u2026id.deleteDashboardLayout)");
        deleteDashboardLayout.setVisibility(View.VISIBLE);
    }

    private static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
