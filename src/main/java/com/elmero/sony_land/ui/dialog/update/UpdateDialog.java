/*
 * Shows an update dialog that the user cannot cancel, backed by two view models whose factories
 * come from Kodein. The constructor sets up lazy Kodein lookups. onCreateView builds the binding,
 * and onViewCreated reads it. onViewCreated then creates the view models, registers a download
 * listener on the repository, wires both buttons and starts a state collector. onDestroyView
 * unregisters that listener. The binding, view models and listener are held in fields, so
 * onCreateView must run before onViewCreated, and onViewCreated before onDestroyView.
 */
package com.elmero.sony_land.ui.dialog.update;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import app.applications.ApplicationsViewModel;
import applications.ApplicationsViewModelFactory;

import base.BaseDialogFragment;

import bindings.ContentBinding;

import app.profile.DownloadRepository;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.main.viewmodel.MainViewModel;
import com.elmero.sony_land.ui.activity.MainActivityViewModelFactory;

import org.kodein.di.Kodein;
import org.kodein.di.KodeinAware;
import org.kodein.di.KodeinAwareKt;
import org.kodein.di.KodeinContext;
import org.kodein.di.KodeinTrigger;
import org.kodein.di.TypeReference;
import org.kodein.di.TypesKt;
import org.kodein.di.android.KodeinPropertyDelegateProvider;
import org.kodein.di.android.x.ClosestKt;

import update.CancelClickListener;
import update.DownloadTaskListener;
import update.UpdateClickListener;
import update.UpdateStateCollector;

public final class UpdateDialog
extends BaseDialogFragment
implements KodeinAware {
    /**
     * Resolves the factory from Kodein only when getValue is first called in onViewCreated, and
     * reuses it after that.
     */
    public final Lazy<?> applicationsViewModelFactoryDelegate;
    /**
     * Stays null until onViewCreated; requireApplicationsViewModel throws if it is read before
     * then.
     */
    public ApplicationsViewModel applicationsViewModel;
    public final Lazy<?> kodeinDelegate;
    /**
     * Set in onCreateView and read by onViewCreated and the static accessor.
     */
    public ContentBinding binding;
    /**
     * Kept in a field so that onDestroyView removes the exact instance that onViewCreated
     * registered.
     */
    public DownloadTaskListener downloadTaskListener;
    /**
     * Taken from the activity's store, so it outlives this dialog and is the same object other
     * users of that store get.
     */
    public MainViewModel mainViewModel;
    public final Lazy<?> viewModelFactoryDelegate;
    /**
     * Index order matters: 0 is the Kodein container, 1 the main factory and 2 the applications
     * factory, and the constructor pairs each delegate with its entry by index.
     */
    public static final KProperty<?>[] kProperties = new KProperty<?>[]{Reflection.property1(new PropertyReference1Impl(UpdateDialog.class, "kodein", "getKodein()Lorg/kodein/di/Kodein;", 0)), Reflection.property1(new PropertyReference1Impl(UpdateDialog.class, "viewModelFactory", "getViewModelFactory()Lcom/elmero/sony_land/ui/activity/MainActivityViewModelFactory;", 0)), Reflection.property1(new PropertyReference1Impl(UpdateDialog.class, "applicationsViewModelFactory", "getApplicationsViewModelFactory()Lcom/elmero/sony_land/ui/fragment/applications/ApplicationsViewModelFactory;", 0))};

    public UpdateDialog() {
        UpdateDialog updateDialog = this;
        // closestKodein looks for the nearest Kodein container in the fragment's context chain;
        // the lookup is deferred until the delegate is read.
        KodeinPropertyDelegateProvider<Object> propertyDelegate = ClosestKt.closestKodein(updateDialog);
        KProperty<?>[] kPropertyArray = kProperties;
        this.kodeinDelegate = propertyDelegate.provideDelegate(updateDialog, kPropertyArray[0]);
        TypeReference<MainActivityViewModelFactory> viewModelFactoryRef = new MainActivityViewModelFactoryRef();
        // TT turns the captured generic supertype into a Kodein type token, and the null tag asks
        // for the untagged binding of that type.
        this.viewModelFactoryDelegate = KodeinAwareKt.Instance(updateDialog, TypesKt.TT(viewModelFactoryRef.getSuperType()), null).provideDelegate(updateDialog, kPropertyArray[1]);
        TypeReference<ApplicationsViewModelFactory> applicationsViewModelFactoryRef = new ApplicationsViewModelFactoryRef();
        this.applicationsViewModelFactoryDelegate = KodeinAwareKt.Instance(updateDialog, TypesKt.TT(applicationsViewModelFactoryRef.getSuperType()), null).provideDelegate(updateDialog, kPropertyArray[2]);
    }

    /**
     * Gives outside callers checked access: it throws UninitializedPropertyAccessException instead
     * of returning null when onViewCreated has not run yet.
     */
    public static final ApplicationsViewModel requireApplicationsViewModel(UpdateDialog updateDialog) {
        ApplicationsViewModel applicationsViewModel = updateDialog.applicationsViewModel;
        if (applicationsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationsViewModel");
        }
        return applicationsViewModel;
    }

    /**
     * Same checked access for the binding, which stays unset until onCreateView has inflated the
     * layout.
     */
    public static final ContentBinding requireBinding(UpdateDialog updateDialog) {
        ContentBinding contentBinding = updateDialog.binding;
        if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        return contentBinding;
    }

    @Override
    public Kodein getKodein() {
        return (Kodein) this.kodeinDelegate.getValue();
    }

    @Override
    public KodeinContext<?> getKodeinContext() {
        return KodeinAware.DefaultImpls.getKodeinContext(this);
    }

    /**
     * Returning no trigger means each Kodein lookup runs on first access instead of waiting for an
     * explicit trigger.
     */
    @Override
    public KodeinTrigger getKodeinTrigger() {
        return null;
    }

    @Override
    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment machinery adds the returned view to its
        // container itself.
        View view = layoutInflater.inflate(com.sonyland.R.layout.dialog_update, viewGroup, false);
        // missingId always holds the id being checked, so the exception below names the first missing
        // child.
        int missingId = com.sonyland.R.id.dialog_progress_text;
        // Each child is looked up in a fixed order. For example, if dialog_update_progress is
        // missing, missingId already holds that id when the check fails, so the exception names
        // it.
        TextView textView = (TextView)ViewBindings.findChildViewById(view, com.sonyland.R.id.dialog_progress_text);
        if (textView != null) {
            missingId = com.sonyland.R.id.dialog_update_cancel;
            MaterialButton cancelButton = (MaterialButton)ViewBindings.findChildViewById(view, com.sonyland.R.id.dialog_update_cancel);
            if (cancelButton != null) {
                missingId = com.sonyland.R.id.dialog_update_progress;
                LinearProgressIndicator progressIndicator = (LinearProgressIndicator)ViewBindings.findChildViewById(view, com.sonyland.R.id.dialog_update_progress);
                if (progressIndicator != null) {
                    missingId = com.sonyland.R.id.dialog_update_up;
                    MaterialButton updateButton = (MaterialButton)ViewBindings.findChildViewById(view, com.sonyland.R.id.dialog_update_up);
                    if (updateButton != null) {
                        missingId = com.sonyland.R.id.textView;
                        TextView titleView = (TextView)ViewBindings.findChildViewById(view, com.sonyland.R.id.textView);
                        if (titleView != null) {
                            missingId = com.sonyland.R.id.textView2;
                            TextView messageView = (TextView)ViewBindings.findChildViewById(view, com.sonyland.R.id.textView2);
                            if (messageView != null) {
                                // Casts the inflated root to MaterialCardView, so a layout with
                                // any other root type fails here with ClassCastException.
                                this.binding = new ContentBinding((MaterialCardView)view, textView, cancelButton, progressIndicator, updateButton, titleView, messageView);
                                // Both the fragment and its dialog are made non-cancelable, so
                                // neither the back key nor a tap outside dismisses it. getDialog
                                // can return null, hence the guard.
                                this.setCancelable(false);
                                Dialog dialog = this.getDialog();
                                if (dialog != null) {
                                    dialog.setCancelable(false);
                                }
                                ContentBinding contentBinding = this.binding;
                                if (contentBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                }
                                return contentBinding.getRoot();
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        FragmentActivity activity = this.requireActivity();
        MainActivityViewModelFactory viewModelFactory = (MainActivityViewModelFactory) this.viewModelFactoryDelegate.getValue();
        String canonicalName = MainViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // Builds the same key that ViewModelProvider.get(Class) would use, so this call returns
        // the instance any default-key lookup in the activity store gets.
        String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
        // The activity's store keeps this view model alive after the dialog closes.
        this.mainViewModel = new ViewModelProvider(activity.getViewModelStore(), viewModelFactory).get(key, MainViewModel.class);
        ApplicationsViewModelFactory applicationsViewModelFactory = (ApplicationsViewModelFactory) this.applicationsViewModelFactoryDelegate.getValue();
        String applicationsName = ApplicationsViewModel.class.getCanonicalName();
        if (applicationsName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        String applicationsKey = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + applicationsName;
        // The fragment's own store is used here, so this view model and its repository listener
        // list are tied to the dialog's lifetime.
        this.applicationsViewModel = new ViewModelProvider(this.getViewModelStore(), applicationsViewModelFactory).get(applicationsKey, ApplicationsViewModel.class);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Clears the window's own background so that only the inflated card is drawn.
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        }
        ContentBinding contentBinding = this.binding;
        if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        contentBinding.dialogUpdateUp.requestFocus();
        ApplicationsViewModel viewModel = this.applicationsViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("applicationsViewModel");
        }
        // Every call to onViewCreated registers a fresh listener, and onDestroyView must remove it
        // again so that the repository does not keep a stale dialog.
        DownloadTaskListener listener = this.downloadTaskListener = new DownloadTaskListener(this);
        DownloadRepository downloadRepository = viewModel.downloadRepository;
        // Fails fast with NullPointerException if the view model has no repository, before
        // anything is added.
        Objects.requireNonNull(downloadRepository);
        downloadRepository.listeners.add(listener);
        contentBinding = this.binding;
        if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        contentBinding.dialogUpdateUp.setOnClickListener(new UpdateClickListener(this));
        contentBinding = this.binding;
        if (contentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        contentBinding.dialogUpdateCancel.setOnClickListener(new CancelClickListener(this));
        // launchWhenStarted runs the collector only while the dialog is at least STARTED, suspends
        // it below that state and cancels it when the lifecycle is destroyed.
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new UpdateStateCollector(this, null));
    }

    /**
     * Reads applicationsViewModel directly without a null check, so it relies on onViewCreated
     * having run first.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The repository outlives the dialog, so the listener goes with the view that added it.
        this.applicationsViewModel.downloadRepository.listeners.remove(this.downloadTaskListener);
    }
}
