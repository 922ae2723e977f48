/*
 * Wires the application's object graph by hand on top of dagger.android: one root component holds
 * the app-wide singletons, and a pair of nested classes (a factory and a subcomponent) for each
 * injectable activity, fragment and dialog. When the App is injected, it receives a
 * DispatchingAndroidInjector built over a map from each class to its subcomponent factory. Each
 * later inject call looks up the object's class, makes a fresh subcomponent, and sets the object's
 * fields. Fragment subcomponents also build ViewModel providers from the shared database, network
 * and Gson singletons and hand a ViewModelFactory to the fragment. Setup must start from
 * builder().create(app), and the singleton providers have to be assigned in dependency order.
 */
package relay54.android.di;

import androidx.lifecycle.ViewModel;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import com.google.gson.Gson;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;
import relay54.android.App;
import relay54.android.api.service.ServiceApi;
import relay54.android.office.usecase.LocalRepositoryUseCase;
import relay54.android.domain_qr_parser.QrCodeParser;
import relay54.android.domain_qr_parser.QrParserFactory;
import relay54.android.local.database.LocalDatabase;
import relay54.android.local.repository.ConfigRepository;
import relay54.android.ui.MainActivity;
import relay54.android.ui.base.BaseActivity;
import relay54.android.ui.base.BaseActivityInjector;
import relay54.android.ui.base.ItemViewModel;
import relay54.android.ui.base.ItemViewModelProvider;
import relay54.android.ui.common.dialog.ConfirmDialogFragment;
import relay54.android.ui.common.dialog.ErrorDialogFragment;
import relay54.android.ui.common.dialog.ListItemDialogFragment;
import relay54.android.ui.common.dialog.ViewDialogFragment;
import relay54.android.ui.configs.ConfigurationViewModelProvider;
import relay54.android.ui.configs.ConfigFragmentInjector;
import relay54.android.ui.configs.ConfigurationFragment;
import relay54.android.ui.configs.ConfigurationViewModel;
import relay54.android.ui.main.MainFragment;
import relay54.android.ui.main.MainFragmentInjector;
import relay54.android.ui.main.MainViewModel;
import relay54.android.ui.main.MainViewModelProvider;
import relay54.android.ui.noaccount.NoAccountFragment;
import relay54.android.ui.noaccount.NoAccountFragmentInjector;
import relay54.android.ui.noaccount.NoAccountViewModel;
import relay54.android.ui.noaccount.NoAccountViewModelProvider;
import relay54.android.ui.noecosystem54.NoEcosystem54Fragment;
import relay54.android.ui.noecosystem54.NoEcosystem54FragmentInjector;
import relay54.android.ui.noecosystem54.NoEcosystem54ViewModel;
import relay54.android.ui.noecosystem54.NoEcosystem54ViewModelProvider;
import relay54.android.ui.office.DoorsFragment;
import relay54.android.ui.office.DoorsFragmentInjector;
import relay54.android.ui.office.DoorsViewModel;
import relay54.android.ui.office.DoorsViewModelProvider;
import relay54.android.ui.office.OfficeViewModel;
import relay54.android.ui.office.OfficeViewModelProvider;
import relay54.android.ui.office.OfficesFragment;
import relay54.android.ui.office.OfficesFragmentInjector;
import relay54.android.ui.scanner.ScannerFragment;
import relay54.android.ui.scanner.ScannerViewModel;
import relay54.android.ui.scanner.ScannerViewModel_Factory;
import relay54.android.ui.scanner.message.ScanMessage;
import relay54.android.ui.scanner.message.ScanMessageViewModel;
import relay54.android.ui.scanner.message.ScanMessageViewModelProvider;
import relay54.android.ui.splash.SplashFragment;
import relay54.android.ui.splash.SplashFragmentInjector;
import relay54.android.ui.splash.SplashViewModel;
import relay54.android.ui.splash.SplashViewModelFactory;
import ecosystem54.android.common.ui.dialog.ConfirmDialog;
import ecosystem54.android.common.ui.dialog.EditDialog;
import ecosystem54.android.common.ui.dialog.InfoDialog;
import ecosystem54.android.common.ui.base.ScannerInjector;

/**
 * Root implementation of AppComponent; the only way in is builder(), because the constructor is
 * private and only AppComponentFactory calls it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Its get() returns a new HolderSubcomponentFactory, which injectorMap files under
   * ConfirmDialogFragment. All eighteen factory-provider fields are set in initialize and read
   * only by injectorMap().
   */
  private Provider<ConfirmDialogFragmentComponent.Factory> holderSubcomponentFactory;

  private Provider<ViewDialogFragmentComponent.Factory> viewSubcomponentFactory;

  /**
   * The name says item, but this provider serves ErrorDialogFragment: get() returns an
   * ItemSubcomponentFactory whose create takes an ErrorDialogFragment.
   */
  private Provider<ErrorDialogFragmentComponent.Factory> itemSubcomponentFactory;

  private Provider<ListItemDialogFragmentComponent.Factory> listItemSubcomponentFactory;

  private Provider<ConfigurationFragmentComponent.Factory>
      configurationFragmentSubcomponentFactory;

  private Provider<OfficesFragmentComponent.Factory> officesFragmentSubcomponentFactory;

  private Provider<DoorsFragmentComponent.Factory> doorsFragmentSubcomponentFactory;

  /**
   * Despite the name, this provider is filed under ScanMessage and yields
   * ScannerActivitySubcomponentFactory, which builds ScanMessageComponent.
   */
  private Provider<ScanMessageComponent.Factory> scannerActivitySubcomponentFactory;

  private Provider<ScannerFragmentComponent.Factory> scannerFragmentSubcomponentFactory;

  /**
   * Filed under BaseActivity; the subcomponent it leads to sets both the android injector and a
   * ViewModelFactory on the activity.
   */
  private Provider<BaseActivityComponent.Factory> baseActivitySubcomponentFactory;

  private Provider<NoAccountFragmentComponent.Factory> noAccountFragmentSubcomponentFactory;

  private Provider<NoEcosystem54FragmentComponent.Factory>
      noEcosystemFragmentSubcomponentFactory;

  /**
   * Filed under MainActivity; unlike most fragment entries, its subcomponent sets only the android
   * injector.
   */
  private Provider<MainActivityComponent.Factory> mainActivitySubcomponentFactory;

  private Provider<SplashFragmentComponent.Factory> splashFragmentSubcomponentFactory;

  private Provider<MainFragmentComponent.Factory> mainFragmentSubcomponentFactory;

  /**
   * Serves ConfirmDialog from the ecosystem54 common dialog package, which is a different class
   * from this app's ConfirmDialogFragment.
   */
  private Provider<CommonUiComponent.Factory> ecosystemBInjectorFactoryProvider;

  /**
   * Serves EditDialog from the ecosystem54 common package; the factory type behind it is
   * CommonScreenComponent.Factory.
   */
  private Provider<CommonScreenComponent.Factory> ecosystemCInjectorFactoryProvider;

  /**
   * Serves InfoDialog from the ecosystem54 common package through CommonDialogComponent.Factory.
   */
  private Provider<CommonDialogComponent.Factory> ecosystemDInjectorFactoryProvider;

  /**
   * Wraps the App handed to the builder; it is the root of the chain that leads to the database.
   */
  private Provider<App> appProvider;

  /**
   * A single LocalDatabase per component, created from the App the first time something asks for
   * it.
   */
  private Provider<LocalDatabase> localDatabaseProvider;

  /**
   * The ConfigRepository built over localDatabaseProvider and cached by DoubleCheck. Every
   * fragment subcomponent passes it to several of its ViewModel providers, so all screens share
   * one repository.
   */
  private Provider<ConfigRepository> appDatabaseProvider;

  /**
   * A single ServiceApi per component. Its factory takes no inputs, so it is created independently
   * of the App and the database.
   */
  private Provider<ServiceApi> networkProvider;

  private Provider<Gson> gsonProvider;

  /**
   * A LocalRepositoryUseCase provider over the repository. Unlike the three fields above it, it is
   * not wrapped in DoubleCheck, so this class adds no caching of its own.
   */
  private Provider<LocalRepositoryUseCase> repositoryProvider;

  /**
   * All wiring happens eagerly here, but nothing heavy is built: the DoubleCheck providers create
   * their objects only on the first get().
   */
  private DaggerAppComponent(App appArg) {
    initialize(appArg);
  }

  /**
   * Returns a builder with no state; AppComponentFactory.create(app) finishes the setup in a
   * single call.
   */
  public static AppComponent.Builder builder() {
    return new AppComponentFactory();
  }

  /**
   * Builds a new dispatcher on every call over a freshly built class map. The second, string-keyed
   * map is empty, so lookups go by class only. injectApp and every subcomponent call this, so each
   * injected object gets its own dispatcher, but all dispatchers reach the same factory-provider
   * fields.
   */
  private DispatchingAndroidInjector<Object> androidInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(
        injectorMap(),
        Collections.emptyMap());
  }

  // Maps each injectable Android class to the factory of its subcomponent.
  @SuppressWarnings({"unchecked", "rawtypes"})
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorMap() {
    // The raw (Provider) casts are needed because a Provider of a specific Factory type is not a
    // Provider<AndroidInjector.Factory<?>> under Java's invariant generics; the unchecked warning
    // is suppressed instead. The 18 passed to newMapBuilder is a size hint that matches the
    // eighteen puts, so keep the two in step when adding a class.
    return MapBuilder
        .<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(18)
        .put(ConfirmDialogFragment.class, (Provider) holderSubcomponentFactory)
        .put(ViewDialogFragment.class, (Provider) viewSubcomponentFactory)
        .put(ErrorDialogFragment.class, (Provider) itemSubcomponentFactory)
        .put(ListItemDialogFragment.class, (Provider) listItemSubcomponentFactory)
        .put(ConfigurationFragment.class, (Provider) configurationFragmentSubcomponentFactory)
        .put(OfficesFragment.class, (Provider) officesFragmentSubcomponentFactory)
        .put(DoorsFragment.class, (Provider) doorsFragmentSubcomponentFactory)
        .put(ScanMessage.class, (Provider) scannerActivitySubcomponentFactory)
        .put(ScannerFragment.class, (Provider) scannerFragmentSubcomponentFactory)
        .put(BaseActivity.class, (Provider) baseActivitySubcomponentFactory)
        .put(NoAccountFragment.class, (Provider) noAccountFragmentSubcomponentFactory)
        .put(NoEcosystem54Fragment.class, (Provider) noEcosystemFragmentSubcomponentFactory)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentFactory)
        .put(SplashFragment.class, (Provider) splashFragmentSubcomponentFactory)
        .put(MainFragment.class, (Provider) mainFragmentSubcomponentFactory)
        .put(ConfirmDialog.class, (Provider) ecosystemBInjectorFactoryProvider)
        .put(EditDialog.class, (Provider) ecosystemCInjectorFactoryProvider)
        .put(InfoDialog.class, (Provider) ecosystemDInjectorFactoryProvider)
        .build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final App appArg) {
    // An anonymous Provider with no caching, so each get() returns a new factory object. This is
    // cheap because the factory classes have no fields of their own and reach shared state through
    // the enclosing component.
    this.holderSubcomponentFactory =
        new Provider<ConfirmDialogFragmentComponent.Factory>() {
          @Override
          public ConfirmDialogFragmentComponent.Factory get() {
            return new HolderSubcomponentFactory();
          }
        };
    this.viewSubcomponentFactory =
        new Provider<ViewDialogFragmentComponent.Factory>() {
          @Override
          public ViewDialogFragmentComponent.Factory get() {
            return new ViewSubcomponentFactory();
          }
        };
    // Declared as a Provider of ErrorDialogFragmentComponent.Factory, yet it returns
    // ItemSubcomponentFactory; the field and the class keep the item name.
    this.itemSubcomponentFactory =
        new Provider<ErrorDialogFragmentComponent.Factory>() {
          @Override
          public ErrorDialogFragmentComponent.Factory get() {
            return new ItemSubcomponentFactory();
          }
        };
    this.listItemSubcomponentFactory =
        new Provider<ListItemDialogFragmentComponent.Factory>() {
          @Override
          public ListItemDialogFragmentComponent.Factory get() {
            return new ListItemSubcomponentFactory();
          }
        };
    this.configurationFragmentSubcomponentFactory =
        new Provider<ConfigurationFragmentComponent.Factory>() {
          @Override
          public ConfigurationFragmentComponent.Factory get() {
            return new ConfigurationFragmentSubcomponentFactory();
          }
        };
    this.officesFragmentSubcomponentFactory =
        new Provider<OfficesFragmentComponent.Factory>() {
          @Override
          public OfficesFragmentComponent.Factory get() {
            return new OfficesFragmentSubcomponentFactory();
          }
        };
    this.doorsFragmentSubcomponentFactory =
        new Provider<DoorsFragmentComponent.Factory>() {
          @Override
          public DoorsFragmentComponent.Factory get() {
            return new DoorsFragmentSubcomponentFactory();
          }
        };
    // Returns ScannerActivitySubcomponentFactory, which is the ScanMessageComponent.Factory used
    // for ScanMessage instances.
    this.scannerActivitySubcomponentFactory =
        new Provider<ScanMessageComponent.Factory>() {
          @Override
          public ScanMessageComponent.Factory get() {
            return new ScannerActivitySubcomponentFactory();
          }
        };
    this.scannerFragmentSubcomponentFactory =
        new Provider<ScannerFragmentComponent.Factory>() {
          @Override
          public ScannerFragmentComponent.Factory get() {
            return new ScannerFragmentSubcomponentFactory();
          }
        };
    this.baseActivitySubcomponentFactory =
        new Provider<BaseActivityComponent.Factory>() {
          @Override
          public BaseActivityComponent.Factory get() {
            return new BaseActivitySubcomponentFactory();
          }
        };
    this.noAccountFragmentSubcomponentFactory =
        new Provider<NoAccountFragmentComponent.Factory>() {
          @Override
          public NoAccountFragmentComponent.Factory get() {
            return new NoAccountFragmentSubcomponentFactory();
          }
        };
    this.noEcosystemFragmentSubcomponentFactory =
        new Provider<NoEcosystem54FragmentComponent.Factory>() {
          @Override
          public NoEcosystem54FragmentComponent.Factory get() {
            return new NoEcosystemFragmentSubcomponentFactory();
          }
        };
    // Same pattern as the providers above it; the MainActivity factory it returns carries no
    // ViewModel wiring.
    this.mainActivitySubcomponentFactory =
        new Provider<MainActivityComponent.Factory>() {
          @Override
          public MainActivityComponent.Factory get() {
            return new MainActivitySubcomponentFactory();
          }
        };
    this.splashFragmentSubcomponentFactory =
        new Provider<SplashFragmentComponent.Factory>() {
          @Override
          public SplashFragmentComponent.Factory get() {
            return new SplashFragmentSubcomponentFactory();
          }
        };
    this.mainFragmentSubcomponentFactory =
        new Provider<MainFragmentComponent.Factory>() {
          @Override
          public MainFragmentComponent.Factory get() {
            return new MainFragmentSubcomponentFactory();
          }
        };
    // The last three providers cover dialogs from the ecosystem54 common package. Each hands out a
    // factory whose subcomponent sets only the android injector.
    this.ecosystemBInjectorFactoryProvider =
        new Provider<CommonUiComponent.Factory>() {
          @Override
          public CommonUiComponent.Factory get() {
            return new EcosystemBInjectorFactory();
          }
        };
    this.ecosystemCInjectorFactoryProvider =
        new Provider<CommonScreenComponent.Factory>() {
          @Override
          public CommonScreenComponent.Factory get() {
            return new EcosystemCInjectorFactory();
          }
        };
    this.ecosystemDInjectorFactoryProvider =
        new Provider<CommonDialogComponent.Factory>() {
          @Override
          public CommonDialogComponent.Factory get() {
            return new EcosystemDInjectorFactory();
          }
        };
    // Must come first: localDatabaseProvider on the next statement takes this provider as its
    // input.
    this.appProvider = InstanceFactory.create(appArg);
    // Takes appProvider, so it depends on the App; DoubleCheck makes sure at most one
    // LocalDatabase is created here.
    this.localDatabaseProvider =
        DoubleCheck.provider(LocalDatabaseFactory.create(appProvider));
    // Reads localDatabaseProvider, so it has to follow the statement above. A first get() here
    // also triggers the database's first get().
    this.appDatabaseProvider =
        DoubleCheck.provider(LocalRepositoryFactory.create(localDatabaseProvider));
    // Has no dependency on the fields above, so it could move anywhere in this block; it stays a
    // single cached instance.
    this.networkProvider = DoubleCheck.provider(ServiceApiFactory.create());
    // Shared by QrParserFactory and DoorsViewModelProvider in every subcomponent. DoubleCheck gives
    // all of them one instance.
    this.gsonProvider = DoubleCheck.provider(SerializerFactory.create());
    // Depends on appDatabaseProvider, so it has to come after it. The subcomponents read this
    // field when they build scannerViewModelProvider.
    this.repositoryProvider =
        ConfigurationUseCaseFactory.create(appDatabaseProvider);
  }

  /**
   * Entry point called with the application object. Until this runs, the App has no android
   * injector to hand out to activities and fragments.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Sets the App's androidInjector field to a dispatcher over the full class map. After that, any
   * of the eighteen mapped classes can be injected through it. Example: a DoorsFragment is looked
   * up by DoorsFragment.class, its factory provider's get() returns a new
   * DoorsFragmentSubcomponentFactory, create(fragment) builds the subcomponent, and
   * inject(fragment) fills in its fields.
   */
  private App injectApp(App instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjector());
    return instance;
  }

  /**
   * An inner class rather than a static one, so the subcomponent it creates can call the enclosing
   * androidInjector(); the same holds for every factory below.
   */
  private final class HolderSubcomponentFactory
      implements ConfirmDialogFragmentComponent.Factory {
    @Override
    public ConfirmDialogFragmentComponent create(ConfirmDialogFragment instance) {
      // Rejects a null dialog up front with a NullPointerException that has no message, before any
      // subcomponent exists. Every factory in this class does the same.
      if (instance == null) {
        throw new NullPointerException();
      }
      return new HolderSubcomponentImpl(instance);
    }
  }

  /**
   * Holds no state; the ConfirmDialogFragment passed to the constructor is not kept, and inject
   * works only on the instance it receives.
   */
  private final class HolderSubcomponentImpl
      implements ConfirmDialogFragmentComponent {
    private HolderSubcomponentImpl(ConfirmDialogFragment instance) {}

    @Override
    public void inject(ConfirmDialogFragment instance) {
      injectConfirmDialogFragment(instance);
    }

    /**
     * The only binding for this dialog is its android injector, so child objects it injects
     * dispatch through the same class map. The returned instance is not used by inject.
     */
    private ConfirmDialogFragment injectConfirmDialogFragment(
        ConfirmDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      return instance;
    }
  }

  /**
   * Same shape as the ConfirmDialogFragment factory, typed for ViewDialogFragment.
   */
  private final class ViewSubcomponentFactory
      implements ViewDialogFragmentComponent.Factory {
    @Override
    public ViewDialogFragmentComponent create(ViewDialogFragment instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      return new ViewSubcomponentImpl(instance);
    }
  }

  /**
   * No fields and no initialize step, because ViewDialogFragment receives no ViewModelFactory,
   * only a dispatcher.
   */
  private final class ViewSubcomponentImpl
      implements ViewDialogFragmentComponent {
    private ViewSubcomponentImpl(ViewDialogFragment instance) {}

    @Override
    public void inject(ViewDialogFragment instance) {
      injectViewDialogFragment(instance);
    }

    /**
     * Uses DaggerDialogFragment_MembersInjector, matching the other dialog subcomponents, to set
     * the dialog's androidInjector field.
     */
    private ViewDialogFragment injectViewDialogFragment(ViewDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      return instance;
    }
  }

  /**
   * Named item, but it accepts only an ErrorDialogFragment and passes it through to
   * ItemSubcomponentImpl.
   */
  private final class ItemSubcomponentFactory
      implements ErrorDialogFragmentComponent.Factory {
    @Override
    public ErrorDialogFragmentComponent create(ErrorDialogFragment instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      return new ItemSubcomponentImpl(instance);
    }
  }

  /**
   * Implements ErrorDialogFragmentComponent. The constructor argument is ignored, just as in the
   * other dialog subcomponents.
   */
  private final class ItemSubcomponentImpl
      implements ErrorDialogFragmentComponent {
    private ItemSubcomponentImpl(ErrorDialogFragment instance) {}

    @Override
    public void inject(ErrorDialogFragment instance) {
      injectErrorDialogFragment(instance);
    }

    /**
     * Sets the error dialog's injector field and nothing else; the dispatcher handed over is a new
     * one from androidInjector().
     */
    private ErrorDialogFragment injectErrorDialogFragment(ErrorDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      return instance;
    }
  }

  /**
   * Factory for ListItemDialogFragment; a null instance is rejected in the same way as for the
   * other dialogs.
   */
  private final class ListItemSubcomponentFactory
      implements ListItemDialogFragmentComponent.Factory {
    @Override
    public ListItemDialogFragmentComponent create(ListItemDialogFragment instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      return new ListItemSubcomponentImpl(instance);
    }
  }

  /**
   * A stateless subcomponent; a fresh one is created for each list item dialog that is injected.
   */
  private final class ListItemSubcomponentImpl
      implements ListItemDialogFragmentComponent {
    private ListItemSubcomponentImpl(ListItemDialogFragment instance) {}

    @Override
    public void inject(ListItemDialogFragment instance) {
      injectListItemDialogFragment(instance);
    }

    /**
     * Like the other dialog injectors, it sets only the android injector through
     * DaggerDialogFragment_MembersInjector.
     */
    private ListItemDialogFragment injectListItemDialogFragment(ListItemDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      return instance;
    }
  }

  /**
   * First of the factories whose subcomponent carries ViewModel providers; building it is slightly
   * heavier because the constructor runs initialize.
   */
  private final class ConfigurationFragmentSubcomponentFactory
      implements ConfigurationFragmentComponent.Factory {
    @Override
    public ConfigurationFragmentComponent create(ConfigurationFragment instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      return new ConfigurationFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Holds six ViewModel-related providers built once per subcomponent, that is, once per injected
   * ConfigurationFragment. They are built on top of the component-level singletons, so two
   * injected fragments get separate providers that still share the same repository, ServiceApi and
   * Gson.
   */
  private final class ConfigurationFragmentSubcomponentImpl
      implements ConfigurationFragmentComponent {
    /**
     * Reads the shared repository; it is set in initialize and read only by createViewModels.
     */
    private Provider<ConfigurationViewModel> configurationViewModelProvider;

    private Provider<OfficeViewModel> officeViewModelProvider;

    private Provider<DoorsViewModel> doorsViewModelProvider;

    private Provider<QrCodeParser> qrCodeParserProvider;

    private Provider<ScannerViewModel> scannerViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    /**
     * Calls initialize at once, so the providers exist before inject can run.
     */
    private ConfigurationFragmentSubcomponentImpl(ConfigurationFragment instance) {
      initialize(instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ConfigurationFragment instance) {
      // Gets the ConfigRepository singleton from the enclosing component, not a copy of its own.
      this.configurationViewModelProvider =
          ConfigurationViewModelProvider.create(appDatabaseProvider);
      this.officeViewModelProvider =
          OfficeViewModelProvider.create(appDatabaseProvider);
      // DoorsViewModelProvider receives all three shared singletons. The argument order here has to
      // match the parameter order DoorsViewModelProvider.create declares.
      this.doorsViewModelProvider =
          DoorsViewModelProvider.create(networkProvider, appDatabaseProvider, gsonProvider);
      // A new QrCodeParser provider for this subcomponent, fed by the shared Gson;
      // ScannerViewModel is its only user here.
      this.qrCodeParserProvider = QrParserFactory.create(gsonProvider);
      // Combines this subcomponent's parser provider with the component-level use-case provider.
      // If it were moved above the previous statement, it would capture a null parser provider.
      this.scannerViewModelProvider =
          ScannerViewModel_Factory.create(qrCodeParserProvider, repositoryProvider);
      // The last provider that depends on the repository; SplashViewModel is built from the same
      // ConfigRepository as the other repository-backed models.
      this.splashViewModelProvider =
          SplashViewModelFactory.create(appDatabaseProvider);
    }

    /**
     * Builds a read-only map from each ViewModel class to its provider, again for every injection.
     * Six entries use fields from initialize; the other four come from getInstance() on their
     * provider classes and take nothing from this component.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        createViewModels() {
      // The 10 matches the ten puts. The raw casts follow the same generics rule as injectorMap:
      // Provider<DoorsViewModel> is not a Provider<ViewModel>.
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(10)
          .put(ConfigurationViewModel.class, (Provider) configurationViewModelProvider)
          .put(OfficeViewModel.class, (Provider) officeViewModelProvider)
          .put(DoorsViewModel.class, (Provider) doorsViewModelProvider)
          .put(ScanMessageViewModel.class, (Provider) ScanMessageViewModelProvider.getInstance())
          .put(ScannerViewModel.class, (Provider) scannerViewModelProvider)
          .put(ItemViewModel.class, (Provider) ItemViewModelProvider.getInstance())
          .put(NoAccountViewModel.class, (Provider) NoAccountViewModelProvider.getInstance())
          .put(NoEcosystem54ViewModel.class, (Provider) NoEcosystem54ViewModelProvider.getInstance())
          .put(SplashViewModel.class, (Provider) splashViewModelProvider)
          .put(MainViewModel.class, (Provider) MainViewModelProvider.getInstance())
          .build();
    }

    /**
     * A new ViewModelFactory on each call over a newly built map. The map links, for example,
     * DoorsViewModel.class to doorsViewModelProvider, which draws on networkProvider,
     * appDatabaseProvider and gsonProvider.
     */
    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(createViewModels());
    }

    @Override
    public void inject(ConfigurationFragment instance) {
      injectConfigurationFragment(instance);
    }

    /**
     * Two field writes: first the dispatcher so the fragment can inject its children, then the
     * ViewModelFactory through ConfigFragmentInjector.
     */
    private ConfigurationFragment injectConfigurationFragment(ConfigurationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      ConfigFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for OfficesFragment; each call produces a separate subcomponent with its own set of
   * providers.
   */
  private final class OfficesFragmentSubcomponentFactory
      implements OfficesFragmentComponent.Factory {
    @Override
    public OfficesFragmentComponent create(OfficesFragment instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      return new OfficesFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Holds the same six providers and the same ten-entry map as the configuration subcomponent;
   * only the fragment type and the injector class it ends with differ.
   */
  private final class OfficesFragmentSubcomponentImpl
      implements OfficesFragmentComponent {
    private Provider<ConfigurationViewModel> configurationViewModelProvider;

    private Provider<OfficeViewModel> officeViewModelProvider;

    private Provider<DoorsViewModel> doorsViewModelProvider;

    private Provider<QrCodeParser> qrCodeParserProvider;

    private Provider<ScannerViewModel> scannerViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private OfficesFragmentSubcomponentImpl(OfficesFragment instance) {
      initialize(instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final OfficesFragment instance) {
      this.configurationViewModelProvider =
          ConfigurationViewModelProvider.create(appDatabaseProvider);
      this.officeViewModelProvider =
          OfficeViewModelProvider.create(appDatabaseProvider);
      this.doorsViewModelProvider =
          DoorsViewModelProvider.create(networkProvider, appDatabaseProvider, gsonProvider);
      // As in every fragment subcomponent, a separate QrCodeParser provider per instance on top of
      // the one shared Gson.
      this.qrCodeParserProvider = QrParserFactory.create(gsonProvider);
      this.scannerViewModelProvider =
          ScannerViewModel_Factory.create(qrCodeParserProvider, repositoryProvider);
      this.splashViewModelProvider =
          SplashViewModelFactory.create(appDatabaseProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        createViewModels() {
      // A new map each time viewModelFactory() is called; the getInstance() entries are fetched
      // again on every build.
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(10)
          .put(ConfigurationViewModel.class, (Provider) configurationViewModelProvider)
          .put(OfficeViewModel.class, (Provider) officeViewModelProvider)
          .put(DoorsViewModel.class, (Provider) doorsViewModelProvider)
          .put(ScanMessageViewModel.class, (Provider) ScanMessageViewModelProvider.getInstance())
          .put(ScannerViewModel.class, (Provider) scannerViewModelProvider)
          .put(ItemViewModel.class, (Provider) ItemViewModelProvider.getInstance())
          .put(NoAccountViewModel.class, (Provider) NoAccountViewModelProvider.getInstance())
          .put(NoEcosystem54ViewModel.class, (Provider) NoEcosystem54ViewModelProvider.getInstance())
          .put(SplashViewModel.class, (Provider) splashViewModelProvider)
          .put(MainViewModel.class, (Provider) MainViewModelProvider.getInstance())
          .build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(createViewModels());
    }

    @Override
    public void inject(OfficesFragment instance) {
      injectOfficesFragment(instance);
    }

    /**
     * Writes the ViewModelFactory through OfficesFragmentInjector after setting the android
     * injector.
     */
    private OfficesFragment injectOfficesFragment(OfficesFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      OfficesFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * Creates DoorsFragment subcomponents; a null fragment stops here with a NullPointerException.
   */
  private final class DoorsFragmentSubcomponentFactory
      implements DoorsFragmentComponent.Factory {
    @Override
    public DoorsFragmentComponent create(DoorsFragment instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      return new DoorsFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * This mirrors the other fragment subcomponents. DoorsViewModel comes from DoorsViewModelProvider
   * with the three shared singletons.
   */
  private final class DoorsFragmentSubcomponentImpl
      implements DoorsFragmentComponent {
    private Provider<ConfigurationViewModel> configurationViewModelProvider;

    private Provider<OfficeViewModel> officeViewModelProvider;

    private Provider<DoorsViewModel> doorsViewModelProvider;

    private Provider<QrCodeParser> qrCodeParserProvider;

    private Provider<ScannerViewModel> scannerViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private DoorsFragmentSubcomponentImpl(DoorsFragment instance) {
      initialize(instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DoorsFragment instance) {
      this.configurationViewModelProvider =
          ConfigurationViewModelProvider.create(appDatabaseProvider);
      this.officeViewModelProvider =
          OfficeViewModelProvider.create(appDatabaseProvider);
      this.doorsViewModelProvider =
          DoorsViewModelProvider.create(networkProvider, appDatabaseProvider, gsonProvider);
      // Built before scannerViewModelProvider on the next statement, which captures it.
      this.qrCodeParserProvider = QrParserFactory.create(gsonProvider);
      this.scannerViewModelProvider =
          ScannerViewModel_Factory.create(qrCodeParserProvider, repositoryProvider);
      this.splashViewModelProvider =
          SplashViewModelFactory.create(appDatabaseProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        createViewModels() {
      // Even on the doors screen, all ten ViewModel classes are available, not only
      // DoorsViewModel.
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(10)
          .put(ConfigurationViewModel.class, (Provider) configurationViewModelProvider)
          .put(OfficeViewModel.class, (Provider) officeViewModelProvider)
          .put(DoorsViewModel.class, (Provider) doorsViewModelProvider)
          .put(ScanMessageViewModel.class, (Provider) ScanMessageViewModelProvider.getInstance())
          .put(ScannerViewModel.class, (Provider) scannerViewModelProvider)
          .put(ItemViewModel.class, (Provider) ItemViewModelProvider.getInstance())
          .put(NoAccountViewModel.class, (Provider) NoAccountViewModelProvider.getInstance())
          .put(NoEcosystem54ViewModel.class, (Provider) NoEcosystem54ViewModelProvider.getInstance())
          .put(SplashViewModel.class, (Provider) splashViewModelProvider)
          .put(MainViewModel.class, (Provider) MainViewModelProvider.getInstance())
          .build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(createViewModels());
    }

    @Override
    public void inject(DoorsFragment instance) {
      injectDoorsFragment(instance);
    }

    /**
     * Sets the dispatcher, then the ViewModelFactory through DoorsFragmentInjector, and returns
     * the same fragment.
     */
    private DoorsFragment injectDoorsFragment(DoorsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      DoorsFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * Builds ScanMessageComponent instances for ScanMessage objects; the class name still says
   * scanner activity.
   */
  private final class ScannerActivitySubcomponentFactory
      implements ScanMessageComponent.Factory {
    @Override
    public ScanMessageComponent create(ScanMessage instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      return new ScannerActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Has the same six providers as the fragment subcomponents, so ScanMessage receives a
   * ViewModelFactory that also resolves ScanMessageViewModel.
   */
  private final class ScannerActivitySubcomponentImpl
      implements ScanMessageComponent {
    private Provider<ConfigurationViewModel> configurationViewModelProvider;

    private Provider<OfficeViewModel> officeViewModelProvider;

    private Provider<DoorsViewModel> doorsViewModelProvider;

    private Provider<QrCodeParser> qrCodeParserProvider;

    private Provider<ScannerViewModel> scannerViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private ScannerActivitySubcomponentImpl(ScanMessage instance) {
      initialize(instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScanMessage instance) {
      this.configurationViewModelProvider =
          ConfigurationViewModelProvider.create(appDatabaseProvider);
      this.officeViewModelProvider =
          OfficeViewModelProvider.create(appDatabaseProvider);
      this.doorsViewModelProvider =
          DoorsViewModelProvider.create(networkProvider, appDatabaseProvider, gsonProvider);
      this.qrCodeParserProvider = QrParserFactory.create(gsonProvider);
      this.scannerViewModelProvider =
          ScannerViewModel_Factory.create(qrCodeParserProvider, repositoryProvider);
      this.splashViewModelProvider =
          SplashViewModelFactory.create(appDatabaseProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        createViewModels() {
      // Here ScanMessageViewModel comes from ScanMessageViewModelProvider.getInstance(), like the
      // other provider-less entries.
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(10)
          .put(ConfigurationViewModel.class, (Provider) configurationViewModelProvider)
          .put(OfficeViewModel.class, (Provider) officeViewModelProvider)
          .put(DoorsViewModel.class, (Provider) doorsViewModelProvider)
          .put(ScanMessageViewModel.class, (Provider) ScanMessageViewModelProvider.getInstance())
          .put(ScannerViewModel.class, (Provider) scannerViewModelProvider)
          .put(ItemViewModel.class, (Provider) ItemViewModelProvider.getInstance())
          .put(NoAccountViewModel.class, (Provider) NoAccountViewModelProvider.getInstance())
          .put(NoEcosystem54ViewModel.class, (Provider) NoEcosystem54ViewModelProvider.getInstance())
          .put(SplashViewModel.class, (Provider) splashViewModelProvider)
          .put(MainViewModel.class, (Provider) MainViewModelProvider.getInstance())
          .build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(createViewModels());
    }

    @Override
    public void inject(ScanMessage instance) {
      injectScanMessage(instance);
    }

    /**
     * Sets the android injector through DaggerFragment_MembersInjector, and the ViewModelFactory
     * through ScannerInjector from the ecosystem54 common package, the same injector class that
     * ScannerFragment uses.
     */
    private ScanMessage injectScanMessage(ScanMessage instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      ScannerInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for ScannerFragment; like the others it holds no state and returns a new subcomponent
   * each time.
   */
  private final class ScannerFragmentSubcomponentFactory
      implements ScannerFragmentComponent.Factory {
    @Override
    public ScannerFragmentComponent create(ScannerFragment instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      return new ScannerFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The subcomponent whose ScannerViewModel is the reason for the QrCodeParser and use-case
   * wiring; it still carries the full ten-entry map.
   */
  private final class ScannerFragmentSubcomponentImpl
      implements ScannerFragmentComponent {
    private Provider<ConfigurationViewModel> configurationViewModelProvider;

    private Provider<OfficeViewModel> officeViewModelProvider;

    private Provider<DoorsViewModel> doorsViewModelProvider;

    private Provider<QrCodeParser> qrCodeParserProvider;

    private Provider<ScannerViewModel> scannerViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private ScannerFragmentSubcomponentImpl(ScannerFragment instance) {
      initialize(instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScannerFragment instance) {
      this.configurationViewModelProvider =
          ConfigurationViewModelProvider.create(appDatabaseProvider);
      this.officeViewModelProvider =
          OfficeViewModelProvider.create(appDatabaseProvider);
      this.doorsViewModelProvider =
          DoorsViewModelProvider.create(networkProvider, appDatabaseProvider, gsonProvider);
      this.qrCodeParserProvider = QrParserFactory.create(gsonProvider);
      // The ScannerViewModel provider takes the per-subcomponent parser and the component-level
      // use-case provider, in that argument order.
      this.scannerViewModelProvider =
          ScannerViewModel_Factory.create(qrCodeParserProvider, repositoryProvider);
      this.splashViewModelProvider =
          SplashViewModelFactory.create(appDatabaseProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        createViewModels() {
      // Built afresh for each viewModelFactory() call, so ViewModel providers are never shared
      // across factories through this map.
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(10)
          .put(ConfigurationViewModel.class, (Provider) configurationViewModelProvider)
          .put(OfficeViewModel.class, (Provider) officeViewModelProvider)
          .put(DoorsViewModel.class, (Provider) doorsViewModelProvider)
          .put(ScanMessageViewModel.class, (Provider) ScanMessageViewModelProvider.getInstance())
          .put(ScannerViewModel.class, (Provider) scannerViewModelProvider)
          .put(ItemViewModel.class, (Provider) ItemViewModelProvider.getInstance())
          .put(NoAccountViewModel.class, (Provider) NoAccountViewModelProvider.getInstance())
          .put(NoEcosystem54ViewModel.class, (Provider) NoEcosystem54ViewModelProvider.getInstance())
          .put(SplashViewModel.class, (Provider) splashViewModelProvider)
          .put(MainViewModel.class, (Provider) MainViewModelProvider.getInstance())
          .build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(createViewModels());
    }

    @Override
    public void inject(ScannerFragment instance) {
      injectScannerFragment(instance);
    }

    /**
     * Uses ScannerInjector for the ViewModelFactory, as the ScanMessage subcomponent does.
     */
    private ScannerFragment injectScannerFragment(ScannerFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      ScannerInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for BaseActivity; a null activity is rejected before any provider is built.
   */
  private final class BaseActivitySubcomponentFactory
      implements BaseActivityComponent.Factory {
    @Override
    public BaseActivityComponent create(BaseActivity instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      return new BaseActivitySubcomponentImpl(instance);
    }
  }

  /**
   * Gives BaseActivity the same ViewModel providers as the fragments, so an activity can resolve
   * any of the ten ViewModel classes.
   */
  private final class BaseActivitySubcomponentImpl
      implements BaseActivityComponent {
    private Provider<ConfigurationViewModel> configurationViewModelProvider;

    private Provider<OfficeViewModel> officeViewModelProvider;

    private Provider<DoorsViewModel> doorsViewModelProvider;

    private Provider<QrCodeParser> qrCodeParserProvider;

    private Provider<ScannerViewModel> scannerViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private BaseActivitySubcomponentImpl(BaseActivity instance) {
      initialize(instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BaseActivity instance) {
      this.configurationViewModelProvider =
          ConfigurationViewModelProvider.create(appDatabaseProvider);
      this.officeViewModelProvider =
          OfficeViewModelProvider.create(appDatabaseProvider);
      this.doorsViewModelProvider =
          DoorsViewModelProvider.create(networkProvider, appDatabaseProvider, gsonProvider);
      this.qrCodeParserProvider = QrParserFactory.create(gsonProvider);
      this.scannerViewModelProvider =
          ScannerViewModel_Factory.create(qrCodeParserProvider, repositoryProvider);
      this.splashViewModelProvider =
          SplashViewModelFactory.create(appDatabaseProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        createViewModels() {
      // The same ten entries as every other ViewModel map in this class; a new ViewModel type has
      // to be added to each copy.
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(10)
          .put(ConfigurationViewModel.class, (Provider) configurationViewModelProvider)
          .put(OfficeViewModel.class, (Provider) officeViewModelProvider)
          .put(DoorsViewModel.class, (Provider) doorsViewModelProvider)
          .put(ScanMessageViewModel.class, (Provider) ScanMessageViewModelProvider.getInstance())
          .put(ScannerViewModel.class, (Provider) scannerViewModelProvider)
          .put(ItemViewModel.class, (Provider) ItemViewModelProvider.getInstance())
          .put(NoAccountViewModel.class, (Provider) NoAccountViewModelProvider.getInstance())
          .put(NoEcosystem54ViewModel.class, (Provider) NoEcosystem54ViewModelProvider.getInstance())
          .put(SplashViewModel.class, (Provider) splashViewModelProvider)
          .put(MainViewModel.class, (Provider) MainViewModelProvider.getInstance())
          .build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(createViewModels());
    }

    @Override
    public void inject(BaseActivity instance) {
      injectBaseActivity(instance);
    }

    /**
     * Sets the android injector through DaggerFragment_MembersInjector, then the ViewModelFactory
     * through BaseActivityInjector.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      BaseActivityInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for NoAccountFragment; creation and the null check follow the shared pattern.
   */
  private final class NoAccountFragmentSubcomponentFactory
      implements NoAccountFragmentComponent.Factory {
    @Override
    public NoAccountFragmentComponent create(NoAccountFragment instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      return new NoAccountFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Every ViewModel provider here is built even though the fragment's name points to
   * NoAccountViewModel, which itself comes from getInstance().
   */
  private final class NoAccountFragmentSubcomponentImpl
      implements NoAccountFragmentComponent {
    private Provider<ConfigurationViewModel> configurationViewModelProvider;

    private Provider<OfficeViewModel> officeViewModelProvider;

    private Provider<DoorsViewModel> doorsViewModelProvider;

    private Provider<QrCodeParser> qrCodeParserProvider;

    private Provider<ScannerViewModel> scannerViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private NoAccountFragmentSubcomponentImpl(NoAccountFragment instance) {
      initialize(instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NoAccountFragment instance) {
      this.configurationViewModelProvider =
          ConfigurationViewModelProvider.create(appDatabaseProvider);
      this.officeViewModelProvider =
          OfficeViewModelProvider.create(appDatabaseProvider);
      this.doorsViewModelProvider =
          DoorsViewModelProvider.create(networkProvider, appDatabaseProvider, gsonProvider);
      this.qrCodeParserProvider = QrParserFactory.create(gsonProvider);
      this.scannerViewModelProvider =
          ScannerViewModel_Factory.create(qrCodeParserProvider, repositoryProvider);
      this.splashViewModelProvider =
          SplashViewModelFactory.create(appDatabaseProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        createViewModels() {
      // NoAccountViewModel is among the entries with no component dependencies, taken from
      // NoAccountViewModelProvider.getInstance().
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(10)
          .put(ConfigurationViewModel.class, (Provider) configurationViewModelProvider)
          .put(OfficeViewModel.class, (Provider) officeViewModelProvider)
          .put(DoorsViewModel.class, (Provider) doorsViewModelProvider)
          .put(ScanMessageViewModel.class, (Provider) ScanMessageViewModelProvider.getInstance())
          .put(ScannerViewModel.class, (Provider) scannerViewModelProvider)
          .put(ItemViewModel.class, (Provider) ItemViewModelProvider.getInstance())
          .put(NoAccountViewModel.class, (Provider) NoAccountViewModelProvider.getInstance())
          .put(NoEcosystem54ViewModel.class, (Provider) NoEcosystem54ViewModelProvider.getInstance())
          .put(SplashViewModel.class, (Provider) splashViewModelProvider)
          .put(MainViewModel.class, (Provider) MainViewModelProvider.getInstance())
          .build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(createViewModels());
    }

    @Override
    public void inject(NoAccountFragment instance) {
      injectNoAccountFragment(instance);
    }

    /**
     * Sets the dispatcher, then the factory through NoAccountFragmentInjector.
     */
    private NoAccountFragment injectNoAccountFragment(NoAccountFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      NoAccountFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for NoEcosystem54Fragment, filed in injectorMap through
   * noEcosystemFragmentSubcomponentFactory.
   */
  private final class NoEcosystemFragmentSubcomponentFactory
      implements NoEcosystem54FragmentComponent.Factory {
    @Override
    public NoEcosystem54FragmentComponent create(NoEcosystem54Fragment instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      return new NoEcosystemFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Carries the shared provider set. Its own ViewModel, NoEcosystem54ViewModel, comes from
   * getInstance() rather than from these fields.
   */
  private final class NoEcosystemFragmentSubcomponentImpl
      implements NoEcosystem54FragmentComponent {
    private Provider<ConfigurationViewModel> configurationViewModelProvider;

    private Provider<OfficeViewModel> officeViewModelProvider;

    private Provider<DoorsViewModel> doorsViewModelProvider;

    private Provider<QrCodeParser> qrCodeParserProvider;

    private Provider<ScannerViewModel> scannerViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private NoEcosystemFragmentSubcomponentImpl(NoEcosystem54Fragment instance) {
      initialize(instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NoEcosystem54Fragment instance) {
      this.configurationViewModelProvider =
          ConfigurationViewModelProvider.create(appDatabaseProvider);
      this.officeViewModelProvider =
          OfficeViewModelProvider.create(appDatabaseProvider);
      this.doorsViewModelProvider =
          DoorsViewModelProvider.create(networkProvider, appDatabaseProvider, gsonProvider);
      this.qrCodeParserProvider = QrParserFactory.create(gsonProvider);
      this.scannerViewModelProvider =
          ScannerViewModel_Factory.create(qrCodeParserProvider, repositoryProvider);
      this.splashViewModelProvider =
          SplashViewModelFactory.create(appDatabaseProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        createViewModels() {
      // A ten-entry map identical in content to the other subcomponents' maps.
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(10)
          .put(ConfigurationViewModel.class, (Provider) configurationViewModelProvider)
          .put(OfficeViewModel.class, (Provider) officeViewModelProvider)
          .put(DoorsViewModel.class, (Provider) doorsViewModelProvider)
          .put(ScanMessageViewModel.class, (Provider) ScanMessageViewModelProvider.getInstance())
          .put(ScannerViewModel.class, (Provider) scannerViewModelProvider)
          .put(ItemViewModel.class, (Provider) ItemViewModelProvider.getInstance())
          .put(NoAccountViewModel.class, (Provider) NoAccountViewModelProvider.getInstance())
          .put(NoEcosystem54ViewModel.class, (Provider) NoEcosystem54ViewModelProvider.getInstance())
          .put(SplashViewModel.class, (Provider) splashViewModelProvider)
          .put(MainViewModel.class, (Provider) MainViewModelProvider.getInstance())
          .build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(createViewModels());
    }

    @Override
    public void inject(NoEcosystem54Fragment instance) {
      injectNoEcosystem54Fragment(instance);
    }

    /**
     * Sets the dispatcher, then the ViewModelFactory through NoEcosystem54FragmentInjector.
     */
    private NoEcosystem54Fragment injectNoEcosystem54Fragment(NoEcosystem54Fragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      NoEcosystem54FragmentInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for MainActivity; its subcomponent has no initialize step, so creating it costs only
   * one allocation.
   */
  private final class MainActivitySubcomponentFactory
      implements MainActivityComponent.Factory {
    @Override
    public MainActivityComponent create(MainActivity instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      return new MainActivitySubcomponentImpl(instance);
    }
  }

  /**
   * No ViewModel providers: MainActivity receives only a dispatcher, which it can use to inject
   * the fragments it hosts.
   */
  private final class MainActivitySubcomponentImpl
      implements MainActivityComponent {
    private MainActivitySubcomponentImpl(MainActivity instance) {}

    @Override
    public void inject(MainActivity instance) {
      injectMainActivity(instance);
    }

    /**
     * Uses DaggerAppCompatActivity_MembersInjector, the only activity-specific members injector in
     * this class, to set the activity's androidInjector field.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjector());
      return instance;
    }
  }

  /**
   * Factory for SplashFragment; the null check and the fresh subcomponent follow the common
   * pattern.
   */
  private final class SplashFragmentSubcomponentFactory
      implements SplashFragmentComponent.Factory {
    @Override
    public SplashFragmentComponent create(SplashFragment instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      return new SplashFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * Provides SplashViewModel through splashViewModelProvider, built over the shared
   * ConfigRepository, along with the rest of the set.
   */
  private final class SplashFragmentSubcomponentImpl
      implements SplashFragmentComponent {
    private Provider<ConfigurationViewModel> configurationViewModelProvider;

    private Provider<OfficeViewModel> officeViewModelProvider;

    private Provider<DoorsViewModel> doorsViewModelProvider;

    private Provider<QrCodeParser> qrCodeParserProvider;

    private Provider<ScannerViewModel> scannerViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private SplashFragmentSubcomponentImpl(SplashFragment instance) {
      initialize(instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SplashFragment instance) {
      this.configurationViewModelProvider =
          ConfigurationViewModelProvider.create(appDatabaseProvider);
      this.officeViewModelProvider =
          OfficeViewModelProvider.create(appDatabaseProvider);
      this.doorsViewModelProvider =
          DoorsViewModelProvider.create(networkProvider, appDatabaseProvider, gsonProvider);
      this.qrCodeParserProvider = QrParserFactory.create(gsonProvider);
      this.scannerViewModelProvider =
          ScannerViewModel_Factory.create(qrCodeParserProvider, repositoryProvider);
      this.splashViewModelProvider =
          SplashViewModelFactory.create(appDatabaseProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        createViewModels() {
      // SplashViewModel resolves to this subcomponent's splashViewModelProvider; MainViewModel
      // comes from getInstance().
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(10)
          .put(ConfigurationViewModel.class, (Provider) configurationViewModelProvider)
          .put(OfficeViewModel.class, (Provider) officeViewModelProvider)
          .put(DoorsViewModel.class, (Provider) doorsViewModelProvider)
          .put(ScanMessageViewModel.class, (Provider) ScanMessageViewModelProvider.getInstance())
          .put(ScannerViewModel.class, (Provider) scannerViewModelProvider)
          .put(ItemViewModel.class, (Provider) ItemViewModelProvider.getInstance())
          .put(NoAccountViewModel.class, (Provider) NoAccountViewModelProvider.getInstance())
          .put(NoEcosystem54ViewModel.class, (Provider) NoEcosystem54ViewModelProvider.getInstance())
          .put(SplashViewModel.class, (Provider) splashViewModelProvider)
          .put(MainViewModel.class, (Provider) MainViewModelProvider.getInstance())
          .build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(createViewModels());
    }

    @Override
    public void inject(SplashFragment instance) {
      injectSplashFragment(instance);
    }

    /**
     * Sets the dispatcher, then the factory through SplashFragmentInjector.
     */
    private SplashFragment injectSplashFragment(SplashFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      SplashFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for MainFragment; it returns a new subcomponent for each fragment instance.
   */
  private final class MainFragmentSubcomponentFactory
      implements MainFragmentComponent.Factory {
    @Override
    public MainFragmentComponent create(MainFragment instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      return new MainFragmentSubcomponentImpl(instance);
    }
  }

  /**
   * The last fragment subcomponent with ViewModel wiring; its MainViewModel comes from
   * MainViewModelProvider.getInstance().
   */
  private final class MainFragmentSubcomponentImpl
      implements MainFragmentComponent {
    private Provider<ConfigurationViewModel> configurationViewModelProvider;

    private Provider<OfficeViewModel> officeViewModelProvider;

    private Provider<DoorsViewModel> doorsViewModelProvider;

    private Provider<QrCodeParser> qrCodeParserProvider;

    private Provider<ScannerViewModel> scannerViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private MainFragmentSubcomponentImpl(MainFragment instance) {
      initialize(instance);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainFragment instance) {
      this.configurationViewModelProvider =
          ConfigurationViewModelProvider.create(appDatabaseProvider);
      this.officeViewModelProvider =
          OfficeViewModelProvider.create(appDatabaseProvider);
      this.doorsViewModelProvider =
          DoorsViewModelProvider.create(networkProvider, appDatabaseProvider, gsonProvider);
      this.qrCodeParserProvider = QrParserFactory.create(gsonProvider);
      this.scannerViewModelProvider =
          ScannerViewModel_Factory.create(qrCodeParserProvider, repositoryProvider);
      this.splashViewModelProvider =
          SplashViewModelFactory.create(appDatabaseProvider);
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        createViewModels() {
      // Ten entries; each viewModelFactory() call builds this map again.
      return MapBuilder
          .<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(10)
          .put(ConfigurationViewModel.class, (Provider) configurationViewModelProvider)
          .put(OfficeViewModel.class, (Provider) officeViewModelProvider)
          .put(DoorsViewModel.class, (Provider) doorsViewModelProvider)
          .put(ScanMessageViewModel.class, (Provider) ScanMessageViewModelProvider.getInstance())
          .put(ScannerViewModel.class, (Provider) scannerViewModelProvider)
          .put(ItemViewModel.class, (Provider) ItemViewModelProvider.getInstance())
          .put(NoAccountViewModel.class, (Provider) NoAccountViewModelProvider.getInstance())
          .put(NoEcosystem54ViewModel.class, (Provider) NoEcosystem54ViewModelProvider.getInstance())
          .put(SplashViewModel.class, (Provider) splashViewModelProvider)
          .put(MainViewModel.class, (Provider) MainViewModelProvider.getInstance())
          .build();
    }

    private ViewModelFactory viewModelFactory() {
      return new ViewModelFactory(createViewModels());
    }

    @Override
    public void inject(MainFragment instance) {
      injectMainFragment(instance);
    }

    /**
     * Sets the dispatcher, then the ViewModelFactory through MainFragmentInjector.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      MainFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
      return instance;
    }
  }

  /**
   * Factory for the common package's ConfirmDialog, implementing CommonUiComponent.Factory; it is
   * reached through ecosystemBInjectorFactoryProvider.
   */
  private final class EcosystemBInjectorFactory
      implements CommonUiComponent.Factory {
    @Override
    public CommonUiComponent create(ConfirmDialog instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      return new EcosystemBInjectorImpl(instance);
    }
  }

  /**
   * Stateless, like the app's own dialog subcomponents: it keeps nothing from the constructor.
   */
  private final class EcosystemBInjectorImpl implements CommonUiComponent {
    private EcosystemBInjectorImpl(ConfirmDialog instance) {}

    @Override
    public void inject(ConfirmDialog instance) {
      injectConfirmDialog(instance);
    }

    /**
     * Gives ConfirmDialog a dispatcher over the full class map and sets no other fields.
     */
    private ConfirmDialog injectConfirmDialog(ConfirmDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      return instance;
    }
  }

  /**
   * Factory for the common package's EditDialog; a null dialog stops here.
   */
  private final class EcosystemCInjectorFactory
      implements CommonScreenComponent.Factory {
    @Override
    public CommonScreenComponent create(EditDialog instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      return new EcosystemCInjectorImpl(instance);
    }
  }

  /**
   * Implements CommonScreenComponent for EditDialog; it has no providers of its own.
   */
  private final class EcosystemCInjectorImpl
      implements CommonScreenComponent {
    private EcosystemCInjectorImpl(EditDialog instance) {}

    @Override
    public void inject(EditDialog instance) {
      injectEditDialog(instance);
    }

    /**
     * Sets only the android injector, through DaggerDialogFragment_MembersInjector.
     */
    private EditDialog injectEditDialog(EditDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      return instance;
    }
  }

  /**
   * Factory for the common package's InfoDialog, behind ecosystemDInjectorFactoryProvider.
   */
  private final class EcosystemDInjectorFactory
      implements CommonDialogComponent.Factory {
    @Override
    public CommonDialogComponent create(InfoDialog instance) {
      if (instance == null) {
        throw new NullPointerException();
      }
      return new EcosystemDInjectorImpl(instance);
    }
  }

  /**
   * The constructor discards its argument; inject works on the instance passed to it.
   */
  private final class EcosystemDInjectorImpl
      implements CommonDialogComponent {
    private EcosystemDInjectorImpl(InfoDialog instance) {}

    @Override
    public void inject(InfoDialog instance) {
      injectInfoDialog(instance);
    }

    /**
     * Like the other dialogs, InfoDialog gets a new dispatcher and nothing else.
     */
    private InfoDialog injectInfoDialog(InfoDialog instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, androidInjector());
      return instance;
    }
  }

  /**
   * Static, because it has to run before any DaggerAppComponent exists; it keeps no state between
   * calls.
   */
  private static final class AppComponentFactory
      implements AppComponent.Builder {
    @Override
    public AppComponent create(App application) {
      // A null App is rejected here, so the constructor and InstanceFactory.create never see null.
      if (application == null) {
        throw new NullPointerException();
      }
      // Each call builds a separate component with its own singleton providers, so two calls would
      // yield two databases and two ServiceApi instances.
      return new DaggerAppComponent(application);
    }
  }
}
