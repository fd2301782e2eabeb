package flc.ast;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseActivity1;

/**
 * Base of the app's screens: the stark base activity binds the layout, runs initView then
 * initData and routes clicks to onClickCallback.
 */
public abstract class BaseAc<V extends ViewDataBinding> extends BaseActivity1<V> {
}
