/*
 * Shows the activity_history_list2 layout and closes the activity when the talk_tab_2 view is
 * tapped, returning to the screen that launched it.
 */
package cc.orange.mainView;

import android.os.Bundle;
import android.view.View;

import cc.orange.R;
import cc.orange.base.BaseActivity;

public class HistoryListActivity2 extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_list2);
        findViewById(R.id.talk_tab_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
