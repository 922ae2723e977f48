/*
 * Hosts a barcode scanning screen: on view creation it puts the scanner library's fragment into
 * content_scanner and, once that transaction commits, takes the library's view model as the scan
 * controller and subscribes to its scan-state, result, permission and ready events. When the
 * controller reports ready, the layout is bound to this screen's own view model and a second set
 * of observers is attached: UI state picks a child fragment for content_screen, loading and
 * hide-loading pause and resume scanning, reset restarts it, and success leaves the start
 * navigation graph. Scan results reach the view model only when the device has internet; otherwise
 * the model is reset, an error snackbar is shown and a short vibration plays. The activity is
 * locked to portrait while this screen is resumed.
 */
package relay54.android.ui.scanner;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.snackbar.Snackbar;

import com.google.zxing.Result;

import core.tech.android.scanner.livedata.SingleEventLiveData;
import core.tech.android.scanner.ui.ScannerFragmentImpl;

import ecosystem54.android.common.ui.base.BaseFragment;
import ecosystem54.android.common.ui.dialog.ConfirmDialog;
import ecosystem54.android.common.ui.network.InternetCheck;
import ecosystem54.android.common.ui.permission.PermissionSettings;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import relay54.android.R;
import relay54.android.binding.FragmentContainerBinding;
import relay54.android.binding.ScannerBinding;
import relay54.android.f.SingleLiveEvent;
import relay54.android.ui.MainActivity;

public final class ScannerFragment extends BaseFragment {

    /**
     * Set in onCreateView, which runs before onViewCreated and therefore before any observer reads
     * it.
     */
    private ScannerBinding binding;
    /**
     * Stays 0 until onViewCreated resolves the brand colour; used as the error snackbar
     * background.
     */
    private int brandColor = 0;
    /**
     * Null until the child transaction commits; every method that uses it checks it for null
     * first.
     */
    private core.tech.android.scanner.ui.ScannerViewModel scannerController;
    /**
     * Null when there is no activity or the service is not a Vibrator, and vibrate then does
     * nothing.
     */
    private Vibrator vibrator;
    /**
     * The last error snackbar shown, kept so a new one is not created while it is still visible.
     */
    private Snackbar snackbar;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        //region Load layouts and controllers
        Activity activity = this.getActivity();
        Object service = activity != null ? activity.getSystemService(Context.VIBRATOR_SERVICE) : null;
        // The instanceof test covers both a missing activity and a service of another type.
        vibrator = service instanceof Vibrator ? (Vibrator) service : null;
        Context ctx = this.getContext();
        if (ctx != null) {
            brandColor = ContextCompat.getColor(ctx, R.color.common_ui_brand_red);
        }

        // Uses the child fragment manager, so the scanner fragment is owned by this fragment and
        // goes away with it.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_open_exit, R.anim.fragment_open_enter, R.anim.fragment_open_exit);
        // The class name is used as the tag, and the commit callback finds the fragment again by
        // that same tag.
        transaction.replace(
                R.id.content_scanner,
                ScannerFragmentImpl.Companion.newInstance(),
                ScannerFragmentImpl.class.getName()
        );
        // The scanner fragment can only be found by tag once the transaction has been applied, so
        // the controller lookup and all subscriptions wait for this callback.
        transaction.runOnCommit(new Runnable() {
            @Override
            public final void run() {
                Fragment fragment = ScannerFragment.this.getChildFragmentManager().findFragmentByTag(ScannerFragmentImpl.class.getName());
                ScannerFragmentImpl scannerImpl = (ScannerFragmentImpl)(!(fragment instanceof ScannerFragmentImpl) ? null : fragment);
                if (scannerImpl != null) {
                    // Scoped to the scanner fragment's view model store, not this fragment's, so
                    // this is the view model held by the library fragment.
                    core.tech.android.scanner.ui.ScannerViewModel controller = ViewModelProviders.of(scannerImpl).get(core.tech.android.scanner.ui.ScannerViewModel.class);

                    // Scanner controller.
                    scannerController = controller;
                    // These four need scannerController to be set first; each returns null without
                    // subscribing when it or its event source is null.
                    observeScanStopped(ScannerFragment.this);
                    observeScanResult(ScannerFragment.this);
                    observePermissionRequest(ScannerFragment.this);
                    observeScannerReady(ScannerFragment.this);

                    // The result is discarded; the call only forces the lazy view model to be
                    // created before scanning resumes.
                    getViewModel(ScannerFragment.this);
                    core.tech.android.scanner.ui.ScannerViewModel current = ScannerFragment.this.scannerController;
                    if (current != null) {
                        // Scanning is resumed only after all four subscriptions are in place.
                        current.resumeScanning();
                    }
                }
            }
        });
        // Commit is asynchronous, so the callback runs later, when the manager executes the
        // transaction.
        transaction.commit();
        //endregion
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //region Load binding
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.frag_scanner, container, false);
        // The cast relies on frag_scanner generating a ScannerBinding.
        this.binding = (ScannerBinding)binding;
        //endregion

        return binding.getRoot();
    }

    @Override
    @SuppressLint("SourceLockedOrientationActivity")
    public void onResume() {
        //region Lock main activity to portrait
        super.onResume();
        Activity activity = this.getActivity();
        if (activity != null) {
            // Held only while resumed; onPause sets the orientation back to unspecified.
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        //endregion
    }

    @Override
    public void onPause() {
        //region Release the portrait lock of main activity
        super.onPause();
        Activity activity = this.getActivity();
        if (activity != null) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        //endregion
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the code the permission dialog is created with in
        // observePermissionRequest.
        if (requestCode == 1) {
            if (resultCode == 1) {
                FragmentActivity activity = requireActivity();
                PermissionSettings.open(activity);
            }
            // Whether or not settings were opened, the screen is left by a back press.
            requireActivity().onBackPressed();
        }
    }

    //region Scanner
    private Unit observeScanStopped() {
        core.tech.android.scanner.ui.ScannerViewModel controller = this.scannerController;
        if (controller != null) {
            LiveData scanState = controller.getScanState();
            if (scanState != null) {
                // Bound to the view's lifecycle, so the observer is removed when the view is
                // destroyed.
                scanState.observe(this.getViewLifecycleOwner(), new Observer<Byte>() {
                    @Override
                    public final void onChanged(Byte it) {
                        // The null check comes before the comparison because the Byte is unboxed
                        // there; only state 1 reports the action as stopped.
                        if (it != null && it == (byte)1) {
                            // false marks the action as no longer running; observeScannerReady
                            // sends true with the same action.
                            getViewModel(ScannerFragment.this).setScannerAction(false, getAction(ScannerFragment.this));
                        }
                    }
                });
                return Unit.INSTANCE;
            }
        }
        // Null when there is no controller or no scan-state source, Unit when a subscription was
        // made.
        return null;
    }

    private Unit observeScanResult() {
        Unit result = null;
        core.tech.android.scanner.ui.ScannerViewModel controller = this.scannerController;
        if (controller != null) {
            SingleEventLiveData scanResult = controller.getScanResult();
            if (scanResult != null) {
                scanResult.observe(this.getViewLifecycleOwner(), new Observer<Result>() {
                    @Override
                    public final void onChanged(Result scan) {
                        if (scan != null) {
                            Context ctx = ScannerFragment.this.getContext();
                            if (ctx != null) {
                                // Example: with internet a 150 ms vibration plays and the scan
                                // goes to the view model; offline the model is reset, the snackbar
                                // shown and a shorter 50 ms vibration plays.
                                if (InternetCheck.hasInternet(ctx)) {
                                    ScannerFragment.vibrate(ScannerFragment.this, 150L);
                                    ScannerFragment.getViewModel(ScannerFragment.this).processScan(scan);
                                    return;
                                }
                                ScannerFragment.getViewModel(ScannerFragment.this).reset();
                                ScannerFragment.showErrorSnackbar(ScannerFragment.this);
                                ScannerFragment.vibrate(ScannerFragment.this, 50L);
                            }
                        }
                    }
                });
                result = Unit.INSTANCE;
            }
        }

        return result;
    }

    private Unit vibrate(long millis) {
        Vibrator currentVibrator = this.vibrator;
        Unit result;
        if (currentVibrator != null) {
            currentVibrator.vibrate(millis);
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Anchors the snackbar to MainActivity's container; if the host is not MainActivity, or its
     * binding or container is null, nothing is shown. Returns the context, or null when the
     * fragment is detached.
     */
    private Context showErrorSnackbar() {
        Context ctx;
        if ((ctx = this.getContext()) != null) {
            FragmentActivity hostActivity = this.getActivity();
            if (!(hostActivity instanceof MainActivity)) {
                hostActivity = null;
            }

            MainActivity activity = (MainActivity) hostActivity;
            if (activity != null) {
                FragmentContainerBinding activityBinding = activity.getBinding();
                if (activityBinding != null) {
                    FragmentContainerView container = activityBinding.container;
                    if (container != null) {
                        // Example: two offline scans in quick succession produce one snackbar,
                        // since the second arrives while the first is still shown.
                        if (this.snackbar == null || !this.snackbar.isShown()) {
                            Snackbar errorSnackbar = Snackbar.make(container, ctx.getString(R.string.common_ui_action_error_internet_title), Snackbar.LENGTH_SHORT);
                            errorSnackbar.getView().setBackgroundColor(brandColor);
                            errorSnackbar.show();

                            this.snackbar = errorSnackbar;
                        }
                    }
                }
            }
        }

        return ctx;
    }

    private Unit observeScannerReady() {
        Unit result = null;
        core.tech.android.scanner.ui.ScannerViewModel controller = this.scannerController;
        if (controller != null) {
            // The layout binding and the view model observers are set up only when this event
            // fires, not in onViewCreated.
            SingleEventLiveData readyEvent = controller.getReadyEvent();
            if (readyEvent != null) {
                readyEvent.observe(this.getViewLifecycleOwner(), new Observer<Void>() {
                    @Override
                    public final void onChanged(Void unused) {
                        ScannerFragment.getBinding(ScannerFragment.this).setModel(ScannerFragment.getViewModel(ScannerFragment.this));
                        // Lets LiveData expressions in the layout update while the view is alive.
                        ScannerFragment.getBinding(ScannerFragment.this).setLifecycleOwner(ScannerFragment.this.getViewLifecycleOwner());
                        observeScanEvents(ScannerFragment.this);
                        observeReset(ScannerFragment.this);
                        observeLoading(ScannerFragment.this);
                        observeHideLoading(ScannerFragment.this);
                        observeNavigation(ScannerFragment.this);
                        // true marks the requested action as running; the action comes from the
                        // arguments or the default.
                        getViewModel(ScannerFragment.this).setScannerAction(true, getAction(ScannerFragment.this));
                    }
                });
                result = Unit.INSTANCE;
            }
        }

        return result;
    }

    private Unit observePermissionRequest() {
        Unit result = null;
        core.tech.android.scanner.ui.ScannerViewModel controller = this.scannerController;
        if (controller != null) {
            SingleEventLiveData permissionEvent = controller.getPermissionEvent();
            if (permissionEvent != null) {
                permissionEvent.observe(this.getViewLifecycleOwner(), new Observer<Void>() {
                    @Override
                    public final void onChanged(Void unused) {
                        ConfirmDialog.Companion factory = ConfirmDialog.Companion;
                        // Request code 1 routes the dialog's outcome to onActivityResult.
                        ConfirmDialog dialog = factory.createPermissionDialog(1, ScannerFragment.this);
                        dialog.show(ScannerFragment.this.getParentFragmentManager(), factory.getClassName());
                    }
                });
                result = Unit.INSTANCE;
            }
        }

        return result;
    }

    private void observeReset() {
        // A reset from the view model restarts scanning on the controller.
        SingleLiveEvent resetEvent = getViewModel(this).getResetEvent();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        resetEvent.observe(owner, new Observer<Void>() {
            @Override
            public final void onChanged(Void it) {
                core.tech.android.scanner.ui.ScannerViewModel controller = ScannerFragment.this.scannerController;
                if (controller != null) {
                    controller.resetScanning();
                }
            }
        });
    }

    private void observeHideLoading() {
        // Scanning resumes when the view model hides its loading state.
        SingleLiveEvent hideLoadingEvent = getViewModel(this).getHideLoadingEvent();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        hideLoadingEvent.observe(owner, new Observer<Void>() {
            @Override
            public final void onChanged(Void unused) {
                core.tech.android.scanner.ui.ScannerViewModel controller = ScannerFragment.this.scannerController;
                if (controller != null) {
                    controller.resumeScanning();
                }
            }
        });
    }
    //endregion

    //region Scanner
    private void observeLoading() {
        // Scanning is paused while the view model reports loading, so no new scans arrive during
        // that time.
        SingleLiveEvent loadingEvent = getViewModel(this).getLoadingEvent();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        loadingEvent.observe(owner, new Observer<Void>() {
            @Override
            public final void onChanged(Void unused) {
                core.tech.android.scanner.ui.ScannerViewModel controller = ScannerFragment.this.scannerController;
                if (controller != null) {
                    controller.pauseScanning();
                }
            }
        });
    }

    private void observeScanEvents() {
        // Each ScannerEvent is turned into a fragment by toFragment and shown in content_screen.
        SingleLiveEvent uiState = getViewModel(this).getUiState();
        LifecycleOwner owner = this.getViewLifecycleOwner();
        uiState.observe(owner, new Observer<ScannerEvent>() {
            @Override
            public final void onChanged(ScannerEvent it) {
                ScannerFragment fragment = ScannerFragment.this;
                ScannerFragment.showFragment(fragment, ScannerUiStateKt.toFragment(it));
            }
        });
    }

    private void observeNavigation() {
        getViewModel(this).getSuccessEvent().observe(this.getViewLifecycleOwner(), new Observer<Void>() {
            @Override
            public final void onChanged(Void unused) {
                // Pops up to and including the start graph; if that graph is not on the back stack
                // the pop returns false and the splash screen is opened instead.
                if (!FragmentKt.findNavController(ScannerFragment.this).popBackStack(R.id.start_navigation_graph, true)) {
                    FragmentKt.findNavController(ScannerFragment.this).navigate(R.id.splashFragment);
                }
            }
        });
    }

    /**
     * Replaces whatever is in content_screen with the same animations as the scanner fragment;
     * returns the commit identifier.
     */
    private int showFragment(Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.fragment_open_enter, R.anim.fragment_open_exit, R.anim.fragment_open_enter, R.anim.fragment_open_exit);
        transaction.replace(R.id.content_screen, fragment);
        return transaction.commit();
    }
    //endregion

    public static final ScannerBinding getBinding(ScannerFragment $this) {
        return $this.binding;
    }

    public static final Unit observeScanStopped(ScannerFragment $this) {
        return $this.observeScanStopped();
    }

    public static final Context showErrorSnackbar(ScannerFragment $this) {
        return $this.showErrorSnackbar();
    }

    public static final Unit observeScannerReady(ScannerFragment $this) {
        return $this.observeScannerReady();
    }

    public static final void setScannerController(ScannerFragment $this, core.tech.android.scanner.ui.ScannerViewModel controller) {
        $this.scannerController = controller;
    }

    public static final Unit observeScanResult(ScannerFragment $this) {
        return $this.observeScanResult();
    }

    private ScannerAction getAction() {
        Bundle arguments;
        ScannerAction action;
        if ((arguments = this.getArguments()) != null) {
            // Read from the KEY_SCANNER_ACTION argument as a ScannerAction parcelable.
            action = (ScannerAction) arguments.getParcelable("KEY_SCANNER_ACTION");
            if (action != null) {
                return action;
            }
        }

        // Used when there are no arguments or the key is missing.
        action = ScannerViewModel.Companion.getDefaultAction();
        return action;
    }

    private ScannerViewModel getViewModel() {
        // The first call creates the view model through the lazy; later calls return the same
        // instance.
        return (ScannerViewModel) viewModel.getValue();
    }

    public static final void observeNavigation(ScannerFragment $this) {
        $this.observeNavigation();
    }

    public static final void observeLoading(ScannerFragment $this) {
        $this.observeLoading();
    }

    public static final void observeScanEvents(ScannerFragment $this) {
        $this.observeScanEvents();
    }

    public static final ScannerViewModel getViewModel(ScannerFragment $this) {
        return $this.getViewModel();
    }

    public static final ScannerAction getAction(ScannerFragment $this) {
        return $this.getAction();
    }

    public static final int showFragment(ScannerFragment $this, Fragment fragment) {
        return $this.showFragment(fragment);
    }

    /**
     * Built in the constructor but resolved only on first getValue, after the fragment is
     * attached.
     */
    private final Lazy viewModel;

    public static final void observeReset(ScannerFragment $this) {
        $this.observeReset();
    }

    public static final Unit observePermissionRequest(ScannerFragment $this) {
        return $this.observePermissionRequest();
    }

    public static final core.tech.android.scanner.ui.ScannerViewModel getScannerController(ScannerFragment $this) {
        return $this.scannerController;
    }

    public static final void observeHideLoading(ScannerFragment $this) {
        $this.observeHideLoading();
    }

    public static final Unit vibrate(ScannerFragment $this, long millis) {
        return $this.vibrate(millis);
    }

    public ScannerFragment() {
        // Defers the factory lookup to getViewModelFactory until the view model is first needed.
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            FactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                return ScannerFragment.this.getViewModelFactory();
            }
        }

        // Stores the view model in this fragment's own store, reached through FragmentProducer and
        // ViewModelStoreProducer, and builds it with the deferred factory.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ScannerViewModel.class), new ViewModelStoreProducer(new FragmentProducer(this)), new FactoryProducer());
    }
}
