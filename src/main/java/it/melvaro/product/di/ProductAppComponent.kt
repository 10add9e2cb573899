/*
 * Declares the application-wide Dagger graph built from six modules and exposes it mainly as
 * members-injection methods. Each inject method takes an object created outside the graph, such as
 * the application, activities, a messaging service, repositories and view-level classes, and
 * assigns its @Inject fields and methods from the bindings. Bindings marked @ApplicationScope,
 * such as the Gson, Retrofit, OkHttpClient, ApiService and SharedPreferences instances from
 * RequestModule and SharedPreferenceModule, are created once per component and shared by every
 * target. The graph must exist and a target must be injected before that target reads its injected
 * members, and getProjectSubComponentBuilder opens a child graph on top of it.
 */
package it.melvaro.product.di

import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import it.melvaro.product.AppHelper
import it.melvaro.product.ProductAppApplication
import it.melvaro.product.di.module.ActivityBindingModule
import it.melvaro.product.di.module.AppModule
import it.melvaro.product.di.module.FragmentBindingModule
import it.melvaro.product.di.module.RequestModule
import it.melvaro.product.di.module.SharedPreferenceModule
import it.melvaro.product.di.scope.ApplicationScope
import it.melvaro.product.flow.action.FADModel
import it.melvaro.product.feature.board.BBinder
import it.melvaro.product.feature.catalog.CHandler
import it.melvaro.product.feature.detail.TModel
import it.melvaro.product.feature.detail.WModel
import it.melvaro.product.feature.entry.EDModel
import it.melvaro.product.feature.entry.form.EFHandler
import it.melvaro.product.feature.entry.group.EGBinder
import it.melvaro.product.feature.entry.group.EGFHandler
import it.melvaro.product.feature.entry.group.page.HModel
import it.melvaro.product.feature.entry.group.page.JModel
import it.melvaro.product.feature.entry.group.page.PageModel
import it.melvaro.product.feature.twofactor.TwoFAHelper
import it.melvaro.product.feature.general.GAHandler
import it.melvaro.product.feature.general.detail.GDBinder
import it.melvaro.product.feature.general.edit.GECHandler
import it.melvaro.product.feature.general.edit.extra.GEEBinder
import it.melvaro.product.feature.general.form.GFModel
import it.melvaro.product.feature.general.form.field.GFFHandler
import it.melvaro.product.feature.general.group.GGCHandler
import it.melvaro.product.feature.general.group.entry.GGEBinder
import it.melvaro.product.feature.info.IBinder
import it.melvaro.product.feature.journal.JCHandler
import it.melvaro.product.feature.journal.entry.archive.JEABinder
import it.melvaro.product.feature.journal.filter.JFBinder
import it.melvaro.product.feature.journal.filter.JFModel
import it.melvaro.product.feature.kit.KBinder
import it.melvaro.product.feature.list.LCHandler
import it.melvaro.product.feature.list.element.LECHandler
import it.melvaro.product.feature.menu.MCHandler
import it.melvaro.product.feature.network.NAHandler
import it.melvaro.product.feature.network.detail.NDHandler
import it.melvaro.product.feature.network.http.FModel
import it.melvaro.product.feature.network.http.header.NHHHandler
import it.melvaro.product.feature.network.http.interceptor.RetrofitInterceptor
import it.melvaro.product.feature.network.http.json.NHJHandler
import it.melvaro.product.feature.network.http.key.NHKModel
import it.melvaro.product.feature.network.http.log.NHLModel
import it.melvaro.product.feature.overview.OHandler
import it.melvaro.product.feature.profile.PDModel
import it.melvaro.product.feature.profile.header.PHBinder
import it.melvaro.product.feature.profile.info.PIModel
import it.melvaro.product.feature.profile.job.PJAHandler
import it.melvaro.product.feature.profile.kind.PKCHandler
import it.melvaro.product.feature.profile.list.PLBinder
import it.melvaro.product.feature.query.QueryHandler
import it.melvaro.product.feature.query.criteria.QCBinder
import it.melvaro.product.feature.report.RBinder
import it.melvaro.product.feature.settings.SDModel
import it.melvaro.product.feature.settings.flags.EModel
import it.melvaro.product.feature.settings.flags.SFHandler
import it.melvaro.product.feature.settings.general.SGBinder
import it.melvaro.product.feature.tab.account.TABinder
import it.melvaro.product.feature.tab.balance.TBBinder
import it.melvaro.product.feature.tab.contribution.TCBinder
import it.melvaro.product.feature.tab.document.TDBinder
import it.melvaro.product.feature.tab.event.TEBinder
import it.melvaro.product.feature.tab.fund.TFBinder
import it.melvaro.product.feature.update.UBinder
import it.melvaro.product.feature.view.VAHandler
import it.melvaro.product.feature.web.WebHandler
import it.melvaro.product.repositories.BaseRepository
import it.melvaro.product.repositories.BeneficiariesRepository
import it.melvaro.product.repositories.FCMRepository
import it.melvaro.product.repositories.LoginRepository
import it.melvaro.product.repositories.ProfileEditRepository
import it.melvaro.product.repositories.RealmRepository
import it.melvaro.product.repositories.SettingsRepository
import it.melvaro.product.repositories.TwoFARepository
import it.melvaro.product.retrofit.call.RetrofitCA
import it.melvaro.product.services.AppFirebaseMessagingService
import it.melvaro.product.ui.activities.firstLevel.FirstLevelActivity
import it.melvaro.product.ui.activities.fullscreen.FullscreenActivity
import it.melvaro.product.ui.activities.main.MainActivity
import it.melvaro.product.ui.activities.onBoarding.OnBoardingActivity
import it.melvaro.product.ui.activities.splash.SplashActivity
import it.melvaro.product.ui.basecomponent.common.BaseComponentC
import it.melvaro.product.ui.basecomponent.common.BaseComponentH

@ApplicationScope
@Component(modules = [
    AndroidSupportInjectionModule::class,
    AppModule::class,
    ActivityBindingModule::class,
    RequestModule::class,
    SharedPreferenceModule::class,
    FragmentBindingModule::class])
interface ProductAppComponent {

    /**
     * The platform instantiates the application object, so its injected members are filled only
     * when this method is called and stay unset until then.
     */
    fun injectApplication(target: ProductAppApplication)

    fun injectBaseComponentC(target: BaseComponentC)
    fun injectBaseComponentH(target: BaseComponentH)

    /**
     * Repositories in this list get their members through these calls, so each one must be passed
     * in before it reads those fields, and the same holds for every target below.
     */
    fun injectSettingsRepository(target: SettingsRepository)

    fun injectFADModel(target: FADModel)

    /**
     * The Android framework creates services as well, so the messaging service can obtain its
     * dependencies only through this call.
     */
    fun injectMessagingService(target: AppFirebaseMessagingService)

    fun injectJModel(target: JModel)

    fun injectEDModel(target: EDModel)

    fun injectSDModel(target: SDModel)

    fun injectRetrofitCA(target: RetrofitCA)

    fun injectRetrofitInterceptor(target: RetrofitInterceptor)

    fun injectFCMRepository(target: FCMRepository)

    fun injectRealmRepository(target: RealmRepository)

    fun injectAppHelper(target: AppHelper)

    /**
     * Activities also come from the framework. Calling an inject method twice on the same target
     * reassigns its members: application-scoped bindings hand back the same instances, while
     * unscoped ones create new objects.
     */
    fun injectSplashActivity(target: SplashActivity)

    fun injectOnBoardingActivity(target: OnBoardingActivity)

    fun injectMainActivity(target: MainActivity)

    fun injectFirstLevelActivity(target: FirstLevelActivity)

    fun injectFullscreenActivity(target: FullscreenActivity)

    fun injectTwoFAHelper(target: TwoFAHelper)

    fun injectLoginRepository(target: LoginRepository)

    fun injectTwoFARepository(target: TwoFARepository)

    fun injectBaseRepository(target: BaseRepository)

    fun injectProfileEditRepository(target: ProfileEditRepository)

    fun injectBeneficiariesRepository(target: BeneficiariesRepository)

    /**
     * Every binding these targets request must resolve from the six modules or from
     * constructor-injectable types, and a missing one stops Dagger's code generation instead of
     * failing at the call.
     */
    fun injectQCBinder(target: QCBinder)

    fun injectEGFHandler(target: EGFHandler)

    fun injectFModel(target: FModel)

    fun injectGGEBinder(target: GGEBinder)

    fun injectPageModel(target: PageModel)

    fun injectJFModel(target: JFModel)

    fun injectGEEBinder(target: GEEBinder)

    fun injectHModel(target: HModel)

    fun injectPIModel(target: PIModel)

    fun injectNHLModel(target: NHLModel)

    fun injectNHKModel(target: NHKModel)

    fun injectGFModel(target: GFModel)

    fun injectEModel(target: EModel)

    fun injectPDModel(target: PDModel)

    fun injectWModel(target: WModel)

    fun injectTModel(target: TModel)

    fun injectQueryHandler(target: QueryHandler)

    fun injectWebHandler(target: WebHandler)

    fun injectGAHandler(target: GAHandler)

    fun injectEFHandler(target: EFHandler)

    fun injectOHandler(target: OHandler)

    fun injectNAHandler(target: NAHandler)

    fun injectRBinder(target: RBinder)

    fun injectCHandler(target: CHandler)

    fun injectKBinder(target: KBinder)

    fun injectGDBinder(target: GDBinder)

    fun injectUBinder(target: UBinder)

    fun injectIBinder(target: IBinder)

    fun injectPLBinder(target: PLBinder)

    fun injectJEABinder(target: JEABinder)

    fun injectTABinder(target: TABinder)

    fun injectPHBinder(target: PHBinder)

    fun injectTCBinder(target: TCBinder)

    fun injectBBinder(target: BBinder)

    fun injectTEBinder(target: TEBinder)

    fun injectSGBinder(target: SGBinder)

    fun injectTBBinder(target: TBBinder)

    fun injectVAHandler(target: VAHandler)

    fun injectEGBinder(target: EGBinder)

    fun injectJFBinder(target: JFBinder)

    fun injectTFBinder(target: TFBinder)

    fun injectNDHandler(target: NDHandler)

    fun injectNHHHandler(target: NHHHandler)

    fun injectTDBinder(target: TDBinder)

    fun injectGFFHandler(target: GFFHandler)

    fun injectLCHandler(target: LCHandler)

    fun injectMCHandler(target: MCHandler)

    fun injectGECHandler(target: GECHandler)

    fun injectLECHandler(target: LECHandler)

    fun injectPJAHandler(target: PJAHandler)

    fun injectJCHandler(target: JCHandler)

    fun injectPKCHandler(target: PKCHandler)

    fun injectNHJHandler(target: NHJHandler)

    fun injectSFHandler(target: SFHandler)

    fun injectGGCHandler(target: GGCHandler)

    /**
     * The child graph built from this builder can use every binding here, including the
     * application-scoped singletons, so it reuses them instead of recreating them, and each
     * build() call yields a separate child component.
     */
    fun getProjectSubComponentBuilder(): ProjectAppSubComponent.Builder
}
