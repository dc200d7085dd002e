/*
 * Declares the data-binding class for the fragment_chat layout: public final references to
 * seventeen views, plus two bindable variables, a ChatViewModel and a ChatFragment.ProxyClick. The
 * class is abstract, so setViewmodel and setClick are implemented by a concrete subclass, while
 * the getters just return the stored fields. The static inflate and bind overloads pass the layout
 * id and a binding component to ViewDataBinding, which produces the instance. The overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.talmefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talmefen.app.R;
import com.talmefen.app.chat.ChatFragment;
import com.talmefen.app.chat.emotion.MessageLayout;
import com.talmefen.app.chat.viewmodel.ChatViewModel;
import com.talmefen.app.widget.DraggableImageView;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView chatPageBackImg;

  @NonNull
  public final LinearLayout chatPageChatWrapper;

  @NonNull
  public final TextView chatPageCustomerServiceOnlineText;

  @NonNull
  public final DraggableImageView chatPageEvaluateSuspension;

  @NonNull
  public final AppCompatImageView chatPageEvaluateTop;

  @NonNull
  public final AppCompatImageView chatPageImageHint;

  @NonNull
  public final MessageLayout chatPageMessageLayout;

  @NonNull
  public final RecyclerView chatPageSkillsGroupRv;

  @NonNull
  public final ConstraintLayout chatPageSkillsGroupWrapper;

  @NonNull
  public final AppCompatImageView chatPageSound;

  @NonNull
  public final View chatPageStatusBarView;

  @NonNull
  public final TextView chatPageStatusText;

  @NonNull
  public final View chatPageStatusView;

  @NonNull
  public final TextView chatPageWorkTime;

  @NonNull
  public final ConstraintLayout contentWrapper;

  @NonNull
  public final LinearLayout outWrapper;

  @NonNull
  public final RecyclerView rv;

  /**
   * Stays null until a setViewmodel implementation stores a value, and getViewmodel returns it
   * unchanged.
   */
  @Bindable
  protected ChatViewModel mViewmodel;

  /**
   * Holds the click handler object for the layout. getClick returns it as stored, which is null
   * before any value is set.
   */
  @Bindable
  protected ChatFragment.ProxyClick mClick;

  /**
   * The constructor only stores the view references. The component, root and _localFieldCount go
   * to the ViewDataBinding constructor.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView chatPageBackImg, LinearLayout chatPageChatWrapper,
      TextView chatPageCustomerServiceOnlineText, DraggableImageView chatPageEvaluateSuspension,
      AppCompatImageView chatPageEvaluateTop, AppCompatImageView chatPageImageHint,
      MessageLayout chatPageMessageLayout, RecyclerView chatPageSkillsGroupRv,
      ConstraintLayout chatPageSkillsGroupWrapper, AppCompatImageView chatPageSound,
      View chatPageStatusBarView, TextView chatPageStatusText, View chatPageStatusView,
      TextView chatPageWorkTime, ConstraintLayout contentWrapper, LinearLayout outWrapper,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatPageBackImg = chatPageBackImg;
    this.chatPageChatWrapper = chatPageChatWrapper;
    this.chatPageCustomerServiceOnlineText = chatPageCustomerServiceOnlineText;
    this.chatPageEvaluateSuspension = chatPageEvaluateSuspension;
    this.chatPageEvaluateTop = chatPageEvaluateTop;
    this.chatPageImageHint = chatPageImageHint;
    this.chatPageMessageLayout = chatPageMessageLayout;
    this.chatPageSkillsGroupRv = chatPageSkillsGroupRv;
    this.chatPageSkillsGroupWrapper = chatPageSkillsGroupWrapper;
    this.chatPageSound = chatPageSound;
    this.chatPageStatusBarView = chatPageStatusBarView;
    this.chatPageStatusText = chatPageStatusText;
    this.chatPageStatusView = chatPageStatusView;
    this.chatPageWorkTime = chatPageWorkTime;
    this.contentWrapper = contentWrapper;
    this.outWrapper = outWrapper;
    this.rv = rv;
  }

  /**
   * Implemented by the concrete binding, which is expected to store the value in mViewmodel for
   * getViewmodel to return.
   */
  public abstract void setViewmodel(@Nullable ChatViewModel viewmodel);

  @Nullable
  public ChatViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setClick(@Nullable ChatFragment.ProxyClick click);

  @Nullable
  public ChatFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks the default component from DataBindingUtil, then uses the deprecated overload that
    // takes an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_chat under root, honours attachToRoot and binds the
    // result. The type argument fixes the return as FragmentChatBinding.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as above with no parent, so the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root comes back detached.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the fragment_chat layout id. The cast presumes the
    // view was inflated from that layout, so the returned binding matches it.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
