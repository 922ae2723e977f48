/*
 * Shows the help screen: two tappable headers each expand or collapse their own section, two text
 * views get clickable links, and tapping the logo ends the host activity. onCreateView only
 * inflates the layout. onViewCreated then looks up the views and wires the listeners, storing the
 * two section layouts in fields that the header listeners read on each tap.
 */
package relay54.android.ui.help;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import h.a.a.a.a.a;

import relay54.android.R;

public final class HelpFragment extends Fragment {
    /**
     * Assigned in onViewCreated and read by the header click listeners on every tap; each newly
     * created view replaces them.
     */
    private LinearLayout letsLayout;
    private LinearLayout sectionsLayout;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_help, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View layout = view.findViewById(R.id.lets_layout);

        letsLayout = (LinearLayout) layout;

        layout = view.findViewById(R.id.sections_layout);

        sectionsLayout = (LinearLayout) layout;

        ImageView ecosystemLogo = (ImageView) view.findViewById(R.id.ecosystemLogo);
        ecosystemLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // requireActivity throws if the fragment is not attached. A host that is not an
                // AppCompatActivity makes the tap do nothing.
                FragmentActivity hostActivity = requireActivity();
                AppCompatActivity activity = hostActivity instanceof
                        AppCompatActivity ? (AppCompatActivity) hostActivity : null;
                if (activity != null) {
                    a.a.c(activity);
                    activity.finish();
                }
            }
        });


        TextView contactLink = (TextView) view.findViewById(R.id.link_contact);
        // Both links are optional in the layout, so a missing view is skipped. LinkMovementMethod
        // makes links inside the text respond to taps.
        if (contactLink != null) {
            contactLink.setMovementMethod(LinkMovementMethod.getInstance());
        }

        TextView termsLink = (TextView) view.findViewById(R.id.link_terms);
        if (termsLink != null) {
            termsLink.setMovementMethod(LinkMovementMethod.getInstance());
        }

        ((LinearLayout) view.findViewById(R.id.lets_text_view)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Toggles the section. VISIBLE becomes GONE. GONE or INVISIBLE first waits 100 ms
                // on the calling thread and then becomes VISIBLE.
                boolean isVisible = letsLayout.getVisibility() == View.VISIBLE;
                if (isVisible) letsLayout.setVisibility(View.GONE);
                else {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        throw rethrow(e);
                    }
                    letsLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        ((LinearLayout) view.findViewById(R.id.sections_text_view)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same toggle as the lets header, applied to sectionsLayout.
                boolean isVisible = sectionsLayout.getVisibility() == View.VISIBLE;
                if (isVisible) sectionsLayout.setVisibility(View.GONE);
                else {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        throw rethrow(e);
                    }
                    sectionsLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the checked exception leaves onClick without
        // being declared. The RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
