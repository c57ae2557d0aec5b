// Stand-in for the outside runtime library (no registry serves it): BaseActivity with its hooks under their other names.
package hsh.anzh.jb;

import android.content.Intent;

public abstract class rg_n12254 extends BaseActivity {
	@Override public void onLoadData(Intent intent, Object[] intentState, int customTag) { rg_n12188(intent, intentState, customTag); }
	public void rg_n12188(Intent intent, Object[] intentState, int customTag) { super.onLoadData(intent, intentState, customTag); }
	@Override public void onResumeActivity() { rg_n12196(); }
	public void rg_n12196() { super.onResumeActivity(); }
	@Override public void onPauseActivity() { rg_n12197(); }
	public void rg_n12197() { super.onPauseActivity(); }
	@Override public void onDestroyActivity() { rg_n12198(); }
	public void rg_n12198() { super.onDestroyActivity(); }
	@Override public void onStopActivity() { rg_n12201(); }
	public void rg_n12201() { super.onStopActivity(); }
	@Override public boolean onBackKeyPressed() { return rg_n12239(); }
	public boolean rg_n12239() { return super.onBackKeyPressed(); }
}
