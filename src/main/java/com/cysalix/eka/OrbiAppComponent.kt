/*
 * Supplies the tree of Hilt components that Hilt's runtime managers walk. The application
 * component hands out a builder for retained components. Each retained component builds activity
 * components, and those build fragment components, view components and a view-model factory. Each
 * builder ignores the activity, fragment, view, holder or saved-state handle it is given and just
 * makes a new inner component, so nothing tied to one instance is passed down. All view models
 * share the one ServiceModule held by the outer class, while each view-model component makes its
 * own ViewModelModule.
 */
package com.cysalix.eka

import android.app.Activity
import android.app.Application
import android.view.View
import adviews.EkaInterstitialAdInjector
import adviews.EkaNativeAdExtraSmallInjector
import adviews.EkaNativeAdInjector
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.managers.ViewComponentManager
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.fragment.app.Fragment
import app.abha.callbacks.ScreenEventA
import app.abha.callbacks.ScreenEventB
import app.abha.callbacks.ScreenEventC
import app.abha.callbacks.ScreenEventD
import app.abha.callbacks.ScreenEventE
import app.abha.callbacks.ScreenEventF
import app.abha.callbacks.ScreenEventG
import app.abha.callbacks.ScreenEventH
import app.abha.callbacks.ScreenEventI
import app.abha.callbacks.ScreenEventJ
import app.abha.callbacks.ScreenEventK
import app.abha.callbacks.ScreenEventL
import app.abha.callbacks.ScreenEventM
import app.abha.callbacks.ScreenEventN
import app.abha.callbacks.ScreenEventO
import app.bpm.flow.BpmActivityComponent
import app.bpm.flow.BpmIntroComponent
import app.bpm.flow.BpmMarker
import app.bpm.flow.BpmStateComponent
import app.bpm.interstitial.InjectedActivityComponent
import app.assessment.ui2.ComponentOwner
import app.assessment.conditional.SaResultComponent
import app.assessment.conditional.SaSummaryComponent
import app.assessment.conditional.SaWidgetComponent
import app.assessment.conditional.SelfAssessmentComponent
import app.cowin.callbacks.CowinBeneficiariesComponent
import app.cowin.callbacks.CowinCertificateComponent
import app.cowin.callbacks.CowinCreateUserComponent
import app.doctors.DoctorListMarker
import app.files.listeners.Clickable
import app.files.listeners.Loadable
import app.files.listeners.Navigable
import app.files.listeners.Previewable
import app.files.listeners.Renderable
import app.files.listeners.Shareable
import app.files.listeners.Sortable
import app.insurance.ExpiredInsuranceComponent
import app.insurance.InsuranceCenterComponent
import app.jalletor.JalleTorHomeComponent
import app.jalletor.JalleTorRecoveryComponent
import app.jalletor.JalleTorWelcomeComponent
import app.seldatro.ui.DraleVioComponent
import app.selfassessment.SelfAssessmentNewComponent
import app.zaldelin.ZaldeLinComponent
import smartinsurance.SmartInsuranceComponent
import ui.listener.ProfileSwitchComponent
import ui.listener.SplashComponent
import app.drarevo.WelviTixFragment_GeneratedInjector
import app.obvolio.ui.SelfAssessmentFragmentInjector
import app.eka.bot.CoinsReferralEntryPoint
import app.eka.bot.DoctorPicsAdapter
import app.eka.bot.FragmentLiveDataObserver
import app.eka.bot.MyFileViewHolder
import app.eka.bot.NotificationsEntryPoint
import app.profile.deletion.ActivityEntryPoint
import app.profile.deletion.AuthEntryPoint
import app.profile.deletion.FragmentEntryPoint
import app.profile.deletion.ServiceEntryPoint
import app.ui.screens.AutoZoomMode
import app.abha.ui2.AbhaLoginFragmentComponent
import app.abha.ui2.AbhaLoginProfileFragmentComponent
import app.abha.ui2.ConfirmAbhaLoginAction
import app.abha.ui2.ConsentPreferencesFragmentComponent
import app.abha.ui2.ConsentTabsFragmentComponent
import app.abha.ui2.HealthIdTabsFragmentComponent
import app.abha.ui2.LoginOtpFragmentComponent
import app.abha.ui2.ProvidersFragmentComponent
import app.abha.ui2.TalroVanFragmentComponent
import abha.auth.AadhaarViewModel
import abha.auth.AbhaJourneyViewModel
import abha.auth.AbhaLoginViewModel
import abha.auth.AbhaOnboardingViewModel
import abha.auth.ConsentViewModel
import abha.auth.OnboardingViewModel
import app.account.ActionCardViewModel
import app.account.ClaimViewModel
import app.account.LoginViewModel
import app.account.ProfileViewModel
import app.ads3.AdViewModel
import app.assessment2.ResponseViewModel
import app.assessment2.ScheduleViewModel
import app.assessment2.SummaryViewModel
import app.certificate.PdfLoader
import app.core3.RepositoryProvider
import app.core3.ServiceModule
import app.core3.ViewModelModule
import app.files.viewmodel.DashboardViewModel
import app.files.viewmodel.InsightsViewModel
import app.files.viewmodel.RecordsViewModel
import app.obvolio.HomeViewModel
import app.obvolio.NotificationViewModel
import app.obvolio.ObvoLioViewModel
import app.state2.LeaderboardViewModel
import app.viewmodel.SessionViewModel
import appointment.viewmodel.AddDoctorViewModel
import dagger.hilt.android.internal.modules.ApplicationContextModule
import pdf.loader.PdfLoaderViewModel
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.internal.GeneratedComponent
import javax.inject.Provider
import cowin.ui.FragmentInjector as CowinFragmentInjector

/**
 * OrbiApp's Hilt components (singleton, activity-retained, activity, fragment and view model), written out
 * in their plainest form because this build runs no Hilt code generator. Each one implements the
 * entry points that Hilt's own component managers and view-model factory look up, and the view
 * model component provides the view models that the built activities ask Hilt for.
 */
class OrbiAppComponent(private val application: Application) :
    GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /** The app's singletons (API services, databases, stores), each made once. */
    private val services = ServiceModule(ApplicationContextModule(application))

    /** The view models that Hilt creates, with their RepositoryProvider index; any other class goes to the default factory. */
    private val viewModelIndex: Map<Class<*>, Int> = mapOf(
        // The start and the sign-in hub.
        SessionViewModel::class.java to 13, LoginViewModel::class.java to 10, ProfileViewModel::class.java to 3,
        // The home (LaunchpadActivity and its tabs).
        HomeViewModel::class.java to 6, ActionCardViewModel::class.java to 11, DashboardViewModel::class.java to 8,
        // The other screens.
        AbhaJourneyViewModel::class.java to 0, AdViewModel::class.java to 1, ObvoLioViewModel::class.java to 2,
        InsightsViewModel::class.java to 7, RecordsViewModel::class.java to 12, AbhaLoginViewModel::class.java to 14,
        AadhaarViewModel::class.java to 16, AbhaOnboardingViewModel::class.java to 17, ConsentViewModel::class.java to 18,
        OnboardingViewModel::class.java to 19, ResponseViewModel::class.java to 20, ScheduleViewModel::class.java to 21,
        SummaryViewModel::class.java to 22, PdfLoader::class.java to 23, PdfLoaderViewModel::class.java to 24,
        NotificationViewModel::class.java to 25, AddDoctorViewModel::class.java to 26,
        LeaderboardViewModel::class.java to 27, ClaimViewModel::class.java to 28,
    )

    /**
     * Derived from viewModelIndex, so every class that has a provider in getHiltViewModelMap also
     * has a key, and no class has a key without a provider. Every value is true.
     */
    private val viewModelKeys: Map<Class<*>, Boolean> = viewModelIndex.mapValues { true }

    /** No module disables the fix, so Hilt fragments keep their context checks. */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * Hilt's retained-component manager reaches this through OrbiApp.generatedComponent, which
     * returns this component. Each build() makes a new RetainedComponent.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        object : ActivityRetainedComponentBuilder {
            // The holder is not stored, so RetainedComponent gets no saved state from it.
            override fun savedStateHandleHolder(holder: SavedStateHandleHolder) = this

            override fun build(): ActivityRetainedComponent = RetainedComponent()
        }

    /**
     * Holds the retained lifecycle and builds activity components. Being an inner class, it and
     * the components it builds use the outer services and viewModelIndex directly.
     */
    private inner class RetainedComponent :
        ActivityRetainedComponent,
        GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        /**
         * Made once for each RetainedComponent; getActivityRetainedLifecycle always returns this
         * same object.
         */
        private val lifecycle = RetainedLifecycleImpl()

        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle

        /**
         * Each call returns a new builder, and each build() makes a new ActivityComponentImpl.
         */
        override fun activityComponentBuilder(): ActivityComponentBuilder =
            object : ActivityComponentBuilder {
                // The activity is dropped, so the component holds no reference to it.
                override fun activity(activity: Activity) = this

                override fun build(): ActivityComponent = ActivityComponentImpl()
            }
    }

    /**
     * Also each activity's injector interface (ActivityContextInjector and ActivityInjector cast the
     * activity's component to the one of its type).
     */
    private inner class ActivityComponentImpl :
        ActivityComponent,
        GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        ActivityEntryPoint, AuthEntryPoint, AutoZoomMode, BpmActivityComponent, BpmIntroComponent, BpmMarker,
        BpmStateComponent, CoinsReferralEntryPoint, DoctorPicsAdapter, FragmentEntryPoint,
        FragmentLiveDataObserver, InjectedActivityComponent, MyFileViewHolder, NotificationsEntryPoint,
        ScreenEventA, ScreenEventB, ScreenEventC, ScreenEventD, ScreenEventE, ScreenEventF, ScreenEventG,
        ScreenEventH, ScreenEventI, ScreenEventJ, ScreenEventK, ScreenEventL, ScreenEventM, ScreenEventN,
        ScreenEventO, ServiceEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        Clickable, Loadable, Navigable, Previewable, Renderable, Shareable, Sortable, DoctorListMarker,
        CowinBeneficiariesComponent, CowinCertificateComponent, CowinCreateUserComponent, DraleVioComponent,
        ExpiredInsuranceComponent, InsuranceCenterComponent, JalleTorHomeComponent, JalleTorRecoveryComponent,
        JalleTorWelcomeComponent, ProfileSwitchComponent, SaResultComponent, SaSummaryComponent, SaWidgetComponent,
        SelfAssessmentComponent, SelfAssessmentNewComponent, SmartInsuranceComponent, SplashComponent, ZaldeLinComponent,
        ViewComponentManager.ViewComponentBuilderEntryPoint, com.cysalix.eka.notification.AppLinkActivity_GeneratedInjector {
        /**
         * The body is empty, so injecting AppLinkActivity sets nothing on it.
         */
        override fun injectAppLinkActivity(appLinkActivity: com.cysalix.eka.notification.AppLinkActivity) {}

        /**
         * Each call makes a new internal factory from the shared key set and a new
         * ViewModelBuilder. The activities' defaultViewModelProviderFactory (see BpmIntroActivity)
         * passes this through DefaultViewModelFactories.getActivityFactory, which wraps the
         * activity's default factory.
         */
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                viewModelKeys,
                ViewModelBuilder(),
            )

        /**
         * Each build() makes a new FragmentComponentImpl; the fragment given to fragment() is not
         * kept.
         */
        override fun fragmentComponentBuilder(): FragmentComponentBuilder =
            object : FragmentComponentBuilder {
                override fun fragment(fragment: Fragment) = this

                override fun build(): FragmentComponent = FragmentComponentImpl()
            }

        /**
         * Serves the ad views. Each build() makes a new ViewComponentImpl, which has no members
         * beyond the injector interfaces it implements, and the view itself is not kept.
         */
        override fun viewComponentBuilder(): ViewComponentBuilder =
            object : ViewComponentBuilder {
                override fun view(view: View) = this

                override fun build(): ViewComponent = ViewComponentImpl()
            }
    }

    /** A fragment's component; also each fragment's injector interface that its Hilt base casts to. */
    private inner class FragmentComponentImpl :
        FragmentComponent,
        GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ComponentOwner, CowinFragmentInjector, SelfAssessmentFragmentInjector, app.assessment.ui2.ActionListener,
        WelviTixFragment_GeneratedInjector, AbhaLoginFragmentComponent, AbhaLoginProfileFragmentComponent,
        ConfirmAbhaLoginAction, ConsentPreferencesFragmentComponent, ConsentTabsFragmentComponent,
        HealthIdTabsFragmentComponent, LoginOtpFragmentComponent, ProvidersFragmentComponent, TalroVanFragmentComponent {
        /**
         * The same factory as the activity's, so a fragment's view models come from the same index
         * and the same singletons.
         */
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                viewModelKeys,
                ViewModelBuilder(),
            )
    }

    /** A Hilt view's component (the ad views); also each view's injector interface. */
    private inner class ViewComponentImpl :
        ViewComponent, GeneratedComponent,
        EkaInterstitialAdInjector, EkaNativeAdInjector, EkaNativeAdExtraSmallInjector

    /**
     * Both the saved-state handle and the view-model lifecycle are dropped. RepositoryProvider
     * gets only services, a module and an index, so nothing built here receives the handle.
     */
    private inner class ViewModelBuilder : ViewModelComponentBuilder {
        override fun savedStateHandle(handle: SavedStateHandle) = this

        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle) = this

        /**
         * Hilt builds one component each time it creates a view model, so each view model gets a
         * new ViewModelModule.
         */
        override fun build(): ViewModelComponent = ViewModelComponentImpl()
    }

    /** One view model's component: its dependencies that are not singletons come from its own ViewModelModule. */
    private inner class ViewModelComponentImpl :
        ViewModelComponent,
        GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        /**
         * Made per component, while services is the outer shared instance. Singletons are
         * therefore shared across all view models, while ViewModelModule's bindings belong to one
         * view model.
         */
        private val module = ViewModelModule(services)

        /**
         * The map is rebuilt on each call. A view model is built only when its Provider's get()
         * runs. For example, the HomeViewModel entry calls RepositoryProvider(services, module,
         * 6).get() and casts the result to ViewModel. Each class's number must be the one that
         * RepositoryProvider builds that class for.
         */
        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
            viewModelIndex.mapValues { (_, index) -> Provider { RepositoryProvider(services, module, index).get() as ViewModel } }

        /**
         * No view model uses assisted injection, so every Hilt view model comes from
         * getHiltViewModelMap.
         */
        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }
}
