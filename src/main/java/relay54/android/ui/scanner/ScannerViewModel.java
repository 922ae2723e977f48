package relay54.android.ui.scanner;

import com.google.zxing.Result;

import ecosystem54.android.common.ui.viewmodel.BaseViewModel;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;

import relay54.android.domain_qr_parser.GetConfigResult.GetConfigData;
import relay54.android.domain_qr_parser.QrCodeParser;
import relay54.android.f.SingleLiveEvent;
import relay54.android.office.usecase.LocalRepositoryUseCase;

/**
 * ViewModel for Scanner.
 * <p>
 * [successEvent]
 * Once we are done with the scanning process we will post a success event to be reacted in the UI
 * <p>
 * [uiState]
 * The current ui State is posted to this LiveData
 * <p>
 * [resetEvent]
 * When setScannerAction is executed with a boolean param
 * indicating that it should also reset the ui state to start scanning again
 * we will post the reset event to inform the UI we need to start scanning again
 */
public final class ScannerViewModel extends BaseViewModel {
	public static final Companion Companion = new Companion(null);
	private static final ScannerAction defaultAction = ScannerAction.GET_CONFIG;

	private final QrCodeParser qrParser;
	private final LocalRepositoryUseCase configUseCase;
	/**
	 * The action starts at GET_CONFIG, so processScan handles scans even before setScannerAction
	 * is called.
	 */
	private ScannerAction action = getDefaultAction();
	/** Posted once the scanned configuration has been added */
	private final SingleLiveEvent<Void> successEvent = new SingleLiveEvent<>();
	/** The current ui state */
	private final SingleLiveEvent<ScannerEvent> uiState = new SingleLiveEvent<>();
	/** Posted when processing of a scan starts, to show a loading indicator */
	private final SingleLiveEvent<Void> loadingEvent = new SingleLiveEvent<>();
	/** Posted to start capturing a scan again */
	private final SingleLiveEvent<Void> resetEvent = new SingleLiveEvent<>();
	/** Posted to hide the loading indicator */
	private final SingleLiveEvent<Void> hideLoadingEvent = new SingleLiveEvent<>();

	public ScannerViewModel(QrCodeParser qrParser, LocalRepositoryUseCase configUseCase) {
		this.qrParser = qrParser;
		this.configUseCase = configUseCase;
	}

	/**
	 * These static bridges take the view model explicitly and are called from the anonymous
	 * callbacks in processScan.
	 */
	public static final LocalRepositoryUseCase getConfigUseCase(ScannerViewModel viewModel) {
		return viewModel.configUseCase;
	}

	public static final ScannerAction getDefaultAction() {
		return defaultAction;
	}

	public static final void handleSubscribe(ScannerViewModel viewModel) {
		viewModel.showLoading();
	}

	public static final void handleError(ScannerViewModel viewModel, Throwable error) {
		viewModel.logError(error);
	}

	public static final void onStateChange(ScannerViewModel viewModel, ScannerEvent event) {
		viewModel.postUiState(event);
	}

	/**
	 * Update the Ui State and hide any loading indicators
	 */
	private final void postUiState(ScannerEvent event) {
		// Every state posted here also ends the loading indicator that handleSubscribe started.
		hideLoading();
		uiState.postValue(event);
	}

	private final void showLoading() {
		loadingEvent.postNull();
	}

	private final void hideLoading() {
		hideLoadingEvent.postNull();
	}

	public final SingleLiveEvent<Void> getSuccessEvent() {
		return successEvent;
	}

	public final SingleLiveEvent<ScannerEvent> getUiState() {
		return uiState;
	}

	public final SingleLiveEvent<Void> getLoadingEvent() {
		return loadingEvent;
	}

	public final SingleLiveEvent<Void> getResetEvent() {
		return resetEvent;
	}

	public final SingleLiveEvent<Void> getHideLoadingEvent() {
		return hideLoadingEvent;
	}

	/** Once we have determined which {@link ScannerAction} best fits the desired functionality we can set it */
	public final void setScannerAction(boolean shouldReset, ScannerAction scannerAction) {
		// The reset event is posted before the instruction state, so the UI restarts capture and
		// then shows the instruction.
		if (shouldReset) {
			reset();
		}
		this.action = scannerAction;
		SingleLiveEvent<ScannerEvent> uiState = this.uiState;
		switch (scannerAction) {
			case GET_CONFIG:
				uiState.postValue(ScannerEvent.GET_CONFIG_INSTRUCTION);
				return;
			default:
				// Only GET_CONFIG is handled; any other action throws after action has already
				// been assigned.
				throw new NoWhenBranchMatchedException();
		}
	}

	/**
	 * When a scan is performed this method needs to be called with the scanned result
	 */
	public final void processScan(Result scan) {
		// A null action throws NullPointerException here. An action without a case returns without
		// subscribing to anything.
		ScannerAction currentAction = this.action;
		switch (currentAction) {
			case GET_CONFIG: {
				QrCodeParser parser = this.qrParser;
				String text = scan.getText();
				// Subscribing shows loading. A parse error passes through both UNSUPPORTED_SCAN
				// handlers below and posts at each. A non-config result is turned into an error by
				// switchIfEmpty and posts once, at the second handler.
				Completable parseChain = parser.parseQr(text).doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public final void accept(Disposable subscription) {
						ScannerViewModel.handleSubscribe(ScannerViewModel.this);
					}
				}).doOnError(new Consumer<Throwable>() {
					@Override
					public final void accept(Throwable error) {
						ScannerViewModel.onStateChange(ScannerViewModel.this, ScannerEvent.UNSUPPORTED_SCAN);
					}
				}).filter(ScanPredicate.INSTANCE).map(ScanResultCaster.INSTANCE).switchIfEmpty(ScannerQrKt.wrapErrorMaybe(new Throwable("QR not supported for GET CONFIG"))).doOnError(new Consumer<Throwable>() {
					@Override
					public final void accept(Throwable error) {
						ScannerViewModel.onStateChange(ScannerViewModel.this, ScannerEvent.UNSUPPORTED_SCAN);
					}
				}).flatMapCompletable(new Function<GetConfigData, CompletableSource>() {
					@Override
					public final CompletableSource apply(GetConfigData it) {
						// A storage failure posts GET_CONFIG_ERROR. The UNSUPPORTED_SCAN handlers
						// sit upstream of this step and do not see it.
						return ScannerQrKt.addQrData(ScannerViewModel.getConfigUseCase(ScannerViewModel.this), it).doOnError(new Consumer<Throwable>() {
							@Override
							public final void accept(Throwable error) {
								ScannerViewModel.onStateChange(ScannerViewModel.this, ScannerEvent.GET_CONFIG_ERROR);
							}
						});
					}
				});
				// This runs only when the whole chain completes. The success state is posted
				// first, then successEvent.
				Action onComplete = new Action() {
					@Override
					public final void run() {
						ScannerViewModel.onStateChange(ScannerViewModel.this, ScannerEvent.GET_CONFIG_SUCCESS);
						ScannerViewModel.this.getSuccessEvent().postNull();
					}
				};
				/** Function reference to {@code logError} on the bound view model */
				final class ErrorLogFunction extends FunctionReferenceImpl implements Function1 {
					ErrorLogFunction(ScannerViewModel viewModel) {
						// The name and signature strings describe logError(Throwable) for the
						// reference's name and equality; the arity is 1.
						super(1, viewModel, ScannerViewModel.class, "logError", "logError(Ljava/lang/Throwable;)V", 0);
					}

					public final void accept(Throwable p1) {
						ScannerViewModel.handleError((ScannerViewModel) receiver, p1);
					}

					@Override
					public Object invoke(Object p1) {
						accept((Throwable) p1);
						return Unit.INSTANCE;
					}
				}
				ErrorLogFunction errorLogFunction = new ErrorLogFunction(this);
				// Every error ends in logError, after whichever UI state its handler posted. The
				// subscription is registered through addDisposable.
				Disposable subscription = parseChain.subscribe(onComplete, new ErrorLogConsumer(errorLogFunction));
				addDisposable(subscription);
				return;
			}
		}
	}

	/** Reset the scanner */
	public final void reset() {
		resetEvent.postNull();
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final ScannerAction getDefaultAction() {
			return ScannerViewModel.getDefaultAction();
		}
	}
}
