/*
 * Routes one callback object to a static handler. Item clicks always go to
 * DefAboutActivity.onAboutItemClick, while stat confirmations go to the activity or fragment
 * handler chosen by kind.
 */
package app.ui.binding;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stark.more.about.DefAboutActivity;
import com.stark.more.about.DefAboutItemAdapter;

import stark.common.basic.base.BaseActivity1;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.IEventStat;

public final class ClickRouter implements OnItemClickListener, IEventStat.IStatEventCallback {
   /**
    * A value of 1 selects BaseActivity1; any other value selects BaseNoModelFragment in
    * onStatOKCb.
    */
   private final int kind;
   private final Object target;
   /**
    * Cast to the handler's expected types on each call, so a mismatch throws ClassCastException
    * there.
    */
   private final Object argument;

   public ClickRouter(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
      DefAboutActivity.onAboutItemClick((DefAboutActivity) this.target, (DefAboutItemAdapter) this.argument, adapter, view, position);
   }

   @Override
   public void onStatOKCb() {
      switch (this.kind) {
         case 1:
            BaseActivity1.onStatEventOk((BaseActivity1) this.target, (View) this.argument);
            return;
         default:
            BaseNoModelFragment.onStatEventOk((BaseNoModelFragment) this.target, (View) this.argument);
            return;
      }

   }
}
