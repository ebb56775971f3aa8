/*
 * Base activity that swaps fragments in one container, with optional slide animations and
 * back-stack entries, and shows the subclass's initial fragment when created. While resumed, it
 * listens on the local broadcast manager for push broadcasts and turns each one into a toast and a
 * system notification. It can fetch a vehicle tree or a driver tree from the network and parse it
 * into the static LeftMenuContentsContainer lists and a level-tagged MenuItem tree, then notify
 * the registered ICallAfterReadyLeftMenu and hide the progress indicator. ListAdapter draws that
 * MenuItem tree as a multi-level list. Location permissions are requested with a callback that
 * runs only when fine location is granted.
 */
package com.ixralin.activities;

import android.Manifest;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ixralin.R;
import com.ixralin.common.util.DriverName;
import com.ixralin.common.util.Filo;
import com.ixralin.common.util.Group;
import com.ixralin.common.util.LeftMenuContentsContainer;
import com.ixralin.common.util.VehicleName;
import com.ixralin.enums.AnimationDirection;
import com.ixralin.enums.MapTagType;
import com.ixralin.fragments.BaseFragment;
import com.ixralin.network.NetworkManager;
import com.ixralin.pojos.MenuItem;
import com.ixralin.system.FiloturkApp;
import com.ixralin.utils.AlertUtils;
import com.ixralin.utils.CommonUtils;
import com.ixralin.utils.Prefs;
import com.ixralin.utils.ProgressUtils;
import com.ixralin.utils.VisibilityManager;
import com.ixralin.views.LevelBeamView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.openrnd.multilevellistview.ItemInfo;
import pl.openrnd.multilevellistview.MultiLevelListAdapter;
import pl.openrnd.multilevellistview.MultiLevelListView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public abstract class BaseActivity extends AppCompatActivity {

	private final static String TAG = "BaseActivity";

	/**
	 * Request code used on Android 6 through 12; onRequestPermissionsResult handles it the same
	 * way as code 128, which is used on 13 and later.
	 */
	private static final int GPS_REQUEST_CODE = 101;

	/**
	 * Created in onCreate, registered in onResume and unregistered in onPause, so it must exist
	 * before the first onResume.
	 */
	private BroadcastReceiver mPushNotificationReceiver;

	@Override
	protected void onResume() {
		super.onResume();
		// Set to true here and back to false in onPause, so the flag tracks whether this activity
		// is in the foreground.
		VisibilityManager.setIsVisible(true);
		// Registered only between onResume and onPause, so push toasts and notifications come only
		// from the activity currently in the foreground.
		mLocalBroadcastManager
				.registerReceiver(
						mPushNotificationReceiver,
						createPushNotificationIntentFilter());
	}

	@Override
	protected void onPause() {
		VisibilityManager.setIsVisible(false);
		mLocalBroadcastManager.
				unregisterReceiver(mPushNotificationReceiver);
		super.onPause();
	}

	private LocalBroadcastManager mLocalBroadcastManager;
	/**
	 * Captured once when the object is built; every fragment method here goes through this one
	 * manager.
	 */
	private FragmentManager mFm = getSupportFragmentManager();
	/**
	 * Filled in onCreate; hideKeyboard depends on it being set.
	 */
	private InputMethodManager mInputMethodManager;
	/**
	 * Only stored here; subclasses set and read it through setmLeftMenu and getmLeftMenu.
	 */
	private MultiLevelListView mLeftMenu;
	/**
	 * Called by callLeftMenuReady after each vehicle-tree or driver-tree parse attempt; while
	 * null, nobody is notified.
	 */
	private BaseActivity.ICallAfterReadyLeftMenu mICallAfterReadyLeftMenu;

	@Override
	protected void attachBaseContext(Context newBase) {
		// Wraps the base context with ViewPump so that view inflation for this activity passes
		// through ViewPump's interceptors.
		super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The Handler is created on the main thread here, so the receiver's posted work runs on
		// the main looper.
		mPushNotificationReceiver = new PushReceiver(new Handler(),
				BaseActivity.this);
		mLocalBroadcastManager = LocalBroadcastManager.getInstance(BaseActivity.this);
		mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Adds the subclass's first fragment with no back-stack entry and no animation; a null
		// direction is harmless because the switch runs only when animate is true.
		changeFragment(getInitFragment(), false, false, null);
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Runs on every onStart: with no network and the app-wide shown flag still unset, it opens
		// InfoAlertActivity_ with alert type 0 in a new task.
		if (!CommonUtils.isNetworkAvailable(this) && !FiloturkApp.isInfoAlertShown()) {
			InfoAlertActivity_.intent(this).alertType(0).flags(Intent.FLAG_ACTIVITY_NEW_TASK).start();
		}
	}

	private IntentFilter createPushNotificationIntentFilter() {
		// Only broadcasts carrying exactly this action reach the push receiver, so the sender must
		// use the same string on the local broadcast manager.
		IntentFilter f = new IntentFilter("PushNotificationReceived");
		return f;
	}

	/**
	 * Turns each local push broadcast into a long toast plus a notification built from the
	 * pushTitle and pushContent extras.
	 */
	private class PushReceiver extends BroadcastReceiver {
		/**
		 * Fixed notification id, so each new push replaces the previous notification instead of
		 * stacking beside it.
		 */
		int mNotificationId = 223;
		String mChannelId = "push";
		/**
		 * Looked up from the outer activity once, when the receiver is constructed.
		 */
		NotificationManager mNotifyMgr = (NotificationManager) BaseActivity.this.getSystemService(NOTIFICATION_SERVICE);

		private final Handler handler;
		private final Context context;

		public PushReceiver(Handler handler, Context c) {
			this.handler = handler;
			this.context = c;
		}

		@Override
		public void onReceive(final Context context, final Intent intent) {
			Log.d(TAG, "Push Notification Received");
			// The toast and notification are posted to the handler's looper rather than built
			// inside onReceive.
			handler.post(new Runnable() {
				public void run() {
					Toast.makeText(context, intent.getStringExtra("pushContent"), Toast.LENGTH_LONG).show();
					// Android 8 and later post a notification only on a channel; making it again
					// changes nothing.
					NotificationManagerCompat.from(context).createNotificationChannel(new NotificationChannelCompat.Builder(
							mChannelId, NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(context.getString(R.string.push_notifications)).build());
					NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, mChannelId)
							.setSmallIcon(R.mipmap.ic_launcher)
							.setContentTitle(intent.getStringExtra("pushTitle"))
							.setContentText(intent.getStringExtra("pushContent"));

					// Tapping the notification opens MainActivity_ and passes the push content as
					// the activity_message extra.
					Intent resultIntent = new Intent(context,
							MainActivity_.class);
					resultIntent.putExtra("activity_message",
							intent.getStringExtra("pushContent"));

					// Request code 0 with FLAG_UPDATE_CURRENT makes every push share one
					// PendingIntent, whose extras are overwritten by the latest push; Android 12
					// and later require an explicit mutability flag, given here as FLAG_MUTABLE.
					PendingIntent resultPendingIntent = PendingIntent
							.getActivity(
									context,
									0,
									resultIntent,
									PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

					// Dismisses the notification once it is tapped.
					mBuilder.setAutoCancel(true);
					mBuilder.setContentIntent(resultPendingIntent);
					mNotifyMgr.notify(mNotificationId, mBuilder.build());
				}
			});
		}
	}

	/**
	 * Called at the end of both parse methods, whether parsing succeeded, the server reported
	 * failure, or a JSONException was caught.
	 */
	protected void callLeftMenuReady() {
		if (null != mICallAfterReadyLeftMenu) {
			mICallAfterReadyLeftMenu.readyLeftMenuItem();
		}
	}

	@Override
	public void onBackPressed() {
		// popBackStack is asynchronous, so the count read next still includes the entry being
		// popped. For example, with one entry the pop is scheduled, the count is still 1, and only
		// the fragment goes back; with zero entries the count is 0, so fragments are told and the
		// activity itself goes back.
		mFm.popBackStack();
		if (mFm.getBackStackEntryCount() == 0) {
			tellFragments();
			super.onBackPressed();
			// Applies the leaving animation after the activity's own back handling.
			overridePendingTransition(R.anim.animhold,
					R.anim.righttoleftanim);
		}
	}

	/**
	 * Gives every attached BaseFragment its onBackPressed hook just before the activity's own back
	 * handling runs.
	 */
	private void tellFragments() {
		List<Fragment> fragments = getSupportFragmentManager().getFragments();
		for (Fragment f : fragments) {
			if (f != null && f instanceof BaseFragment)
				((BaseFragment) f).onBackPressed();

		}
	}

	public void goToTop() {
		// Pops everything down to and including the first back-stack entry, returning to the state
		// before any entry was added; it needs at least one entry, since getBackStackEntryAt(0) on
		// an empty stack throws.
		int id = mFm.getBackStackEntryAt(0).getId();
		mFm.popBackStack(id, FragmentManager.POP_BACK_STACK_INCLUSIVE);
	}

	/**
	 * Change main fragment
	 *
	 * @param f
	 *            new fragment
	 * @param addToBackStack
	 *            should be added to back stack?
	 * @param animate
	 *            animate?
	 * @param animationDirection
	 *            direction of animation, used when animate is set
	 */
	public void changeFragment(Fragment f, boolean addToBackStack,
							   boolean animate, AnimationDirection animationDirection) {
		// A null fragment is ignored, so no transaction is started.
		if (f == null) {
			return;
		}

		FragmentTransaction transaction = mFm.beginTransaction();

		if (animate) {
			// When animate is true, animationDirection must be non-null, because switching on a
			// null enum throws a NullPointerException.
			switch (animationDirection) {
				case FROM_RIGHT_TO_LEFT:
					// The four arguments are enter, exit, pop-enter and pop-exit; the last two
					// play when this entry is later popped off the back stack.
					transaction.setCustomAnimations(R.anim.in_from_left,
							R.anim.out_to_left, R.anim.in_from_right,
							R.anim.out_to_right);
					break;
				case FROM_LEFT_TO_RIGHT:
					transaction.setCustomAnimations(R.anim.in_from_right,
							R.anim.out_to_right, R.anim.in_from_left,
							R.anim.out_to_left);
					break;
				case FROM_BOTTOM_TO_TOP:
					transaction.setCustomAnimations(R.anim.in_from_down,
							R.anim.out_to_down, R.anim.in_from_up,
							R.anim.out_to_up);
					break;
				case FROM_TOP_TO_BOTTOM:
					transaction.setCustomAnimations(R.anim.in_from_up,
							R.anim.out_to_up, R.anim.in_from_down,
							R.anim.out_to_down);
					break;
				// Any other direction leaves the transaction without custom animations.
				default:
			}
		}

		if (addToBackStack) {
			// An unnamed entry; popping it reverses the whole transaction, both the removal and
			// the add.
			transaction.addToBackStack(null);
		}

		// The current fragment is removed in the same transaction, so only the new one stays in
		// the container; if the transaction is back-stacked, popping it brings the old one back.
		Fragment removingFrag = mFm.findFragmentById(R.id.fragmentContainer);
		if (removingFrag != null) {
			transaction.remove(removingFrag);
		}

		transaction.add(R.id.fragmentContainer, f);
		// commit is asynchronous; callers that need the fragment attached at once can follow with
		// executePendingTransactions.
		transaction.commit();
	}

	/**
	 * Same as changeFragment except that the current fragment is not removed, so the new fragment
	 * is added on top and both stay attached.
	 */
	public void changeFragmentWithoutRemove(Fragment f, boolean addToBackStack,
											boolean animate, AnimationDirection animationDirection) {
		if (f == null) {
			return;
		}

		FragmentTransaction transaction = mFm.beginTransaction();

		if (animate) {
			switch (animationDirection) {
				case FROM_RIGHT_TO_LEFT:
					transaction.setCustomAnimations(R.anim.in_from_left,
							R.anim.out_to_left, R.anim.in_from_right,
							R.anim.out_to_right);
					break;
				case FROM_LEFT_TO_RIGHT:
					transaction.setCustomAnimations(R.anim.in_from_right,
							R.anim.out_to_right, R.anim.in_from_left,
							R.anim.out_to_left);
					break;
				case FROM_BOTTOM_TO_TOP:
					transaction.setCustomAnimations(R.anim.in_from_down,
							R.anim.out_to_down, R.anim.in_from_up,
							R.anim.out_to_up);
					break;
				case FROM_TOP_TO_BOTTOM:
					transaction.setCustomAnimations(R.anim.in_from_up,
							R.anim.out_to_up, R.anim.in_from_down,
							R.anim.out_to_down);
					break;
				default:
			}
		}

		if (addToBackStack) {
			transaction.addToBackStack(null);
		}

		transaction.add(R.id.fragmentContainer, f);
		transaction.commit();
	}

	/**
	 * Supplied by each subclass and used once in onCreate; returning null leaves the container
	 * empty.
	 */
	protected abstract BaseFragment getInitFragment();

	public void hideKeyboard() {
		// Without a focused view there is no window token, so nothing is hidden.
		if (getCurrentFocus() != null) {
			mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
					.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * Runs any committed but not yet executed fragment transactions now, returning true if at
	 * least one ran.
	 */
	public boolean executePendingTransactions() {
		return mFm.executePendingTransactions();
	}

	public MultiLevelListView getmLeftMenu() {
		return mLeftMenu;
	}

	public void setmLeftMenu(MultiLevelListView mLeftMenu) {
		this.mLeftMenu = mLeftMenu;
	}

	public void callLeftMenuItems() {
		// On failure the error is only logged; the listener call and progress hiding happen inside
		// the parse step, so neither happens on this path.
		NetworkManager.get().getVehicleTreeAsJson(Prefs.getToken(FiloturkApp.getContext()), new Callback<JsonObject>() {
			@Override
			public void success(JsonObject jsonObject, Response response) {
				Log.d(TAG, "VehicleTree Success");
				Log.d(TAG, jsonObject.toString());
				parseVehicleTreeJSON(jsonObject);
			}

			@Override
			public void failure(RetrofitError error) {
				Log.d(TAG, "VehicleTree Failure");
				Log.d(TAG, error.toString());
			}
		});
	}

	/**
	 * Expects result as an array of fleets, each with children groups, whose children are vehicles
	 * or nested "g" groups. Gson builds the MenuItem tree for the list, while org.json builds
	 * index-aligned lists in which vehicleNames[i][j] holds every vehicle under fleet i, direct
	 * group j, flattened across nested groups.
	 */
	private void parseVehicleTreeJSON(JsonObject jsonObject) {
		try {
			JSONArray datas = null;
			JSONArray currentArray = null;
			JSONArray groupArray = null;
			ArrayList<VehicleName> singleVehicleList = null;
			ArrayList<ArrayList<ArrayList<VehicleName>>> vehicleNames = null;
			ArrayList<ArrayList<VehicleName>> singleVehicleListContainer = null;
			ArrayList<Group> groupsList = null;
			ArrayList<ArrayList<Group>> groupContainer = null;
			ArrayList<Filo> filoList = null;
			// Round-trips the Gson object through its string form so that org.json can walk it;
			// getBoolean throws if success is missing.
			JSONObject obj = new JSONObject(jsonObject.toString());
			boolean status = obj.getBoolean("success");
			if (status) {
				vehicleNames = new ArrayList<ArrayList<ArrayList<VehicleName>>>();
				groupContainer = new ArrayList<ArrayList<Group>>();
				filoList = new ArrayList<Filo>();
				// The lists are published before they are filled, so after a JSONException partway
				// through, the static fields hold whatever was parsed so far.
				LeftMenuContentsContainer.vehicleNames = vehicleNames;
				LeftMenuContentsContainer.group = groupContainer;
				LeftMenuContentsContainer.filoList = filoList;
				LeftMenuContentsContainer.vehiclesToSearch = new ArrayList<>();

				datas = obj.getJSONArray("result");
				List<MenuItem> leftMenuList = new Gson().fromJson(datas.toString(), new TypeToken<List<MenuItem>>() {}.getType());
				// Tags the top-level items with level 0 and their descendants with increasing
				// depth.
				updateLevel(leftMenuList, 0);
				LeftMenuContentsContainer.leftMenuList = leftMenuList;

				// Example: fleet A with group G1 holding v1 and a nested group S holding v2 gives
				// filoList [A], groupContainer [[G1, S]] and vehicleNames [[[v1, v2]]].
				for (int i = 0; i < datas.length(); i++) {
					JSONObject curObj = datas.getJSONObject(i);
					int fId = curObj.getInt("id");
					String fName = curObj.getString("name");
					String fType = curObj.getString("type");
					// children is read with getJSONArray at the fleet and direct-group levels, so
					// a missing array there aborts the parse; below that it is optional.
					groupArray = curObj.getJSONArray("children");
					singleVehicleListContainer = new ArrayList<ArrayList<VehicleName>>();
					groupsList = new ArrayList<Group>();
					Filo filo = new Filo(fId, fName, fType);

					// Group Containing Fleet Loop
					for (int j = 0; j < groupArray.length(); j++) {
						singleVehicleList = new ArrayList<VehicleName>();
						JSONObject obj2 = groupArray.getJSONObject(j);
						int gId = obj2.getInt("id");
						String gName = obj2.getString("name");
						String gType = obj2.getString("type");
						Group group = new Group(gId, gName, gType);
						groupsList.add(group);

						currentArray = obj2.getJSONArray("children");

						// Fleet Containing Vehicle Group Loop
						for (int k = 0; k < currentArray.length(); k++) {
							JSONObject obj6 = currentArray.getJSONObject(k);
							int vId = obj6.getInt("id");
							String vName = obj6.getString("name");
							String vType = obj6.getString("type");

							// A nested group is added to groupsList right after its parent, and
							// all vehicles beneath it at any depth are flattened into the parent
							// group's list.
							if (vType.equals("g")) {
								Group group2 = new Group(vId, vName, vType);
								groupsList.add(group2);
								VehicleName vehicleName;
								ArrayList<VehicleName> vehicleNameList = new ArrayList<VehicleName>();
								// optJSONArray returns null when children is absent or not an
								// array, and such a group then adds no vehicles.
								if (obj6.optJSONArray("children") != null)
									addVehicleToList(vehicleNameList, obj6.optJSONArray("children"));
								for (int listG = 0; listG < vehicleNameList.size(); listG++) {
									vehicleName = vehicleNameList.get(listG);
									singleVehicleList.add(vehicleName);
								}
							} else {
								// Any type other than "g" is treated as a vehicle leaf and is also
								// added to the search list.
								VehicleName vehicleName = new VehicleName(vId, vName, vType);
								singleVehicleList.add(vehicleName);
								LeftMenuContentsContainer.vehiclesToSearch.add(vehicleName);
							}
						}

						// One vehicle list per direct group, so index j here follows direct groups
						// only, while groupsList also holds the nested groups.
						singleVehicleListContainer.add(singleVehicleList);
					}
					vehicleNames.add(singleVehicleListContainer);
					groupContainer.add(groupsList);
					filoList.add(filo);
				}
			} else {
				// When success is false the containers keep their previous contents and only an
				// alert is shown.
				AlertUtils.showServerErrorAlert(this);
			}

		} catch (JSONException e) {
			// JSON errors are only printed; control still falls through to the listener call and
			// progress hiding.
			e.printStackTrace();
		}
		callLeftMenuReady();
		ProgressUtils.hideProgressIfNeeded();
	}

	public void callLeftMenuDriverItems() {
		NetworkManager.get().getDriverTreeAsJson(Prefs.getToken(FiloturkApp.getContext()), new Callback<JsonObject>() {
			@Override
			public void success(JsonObject jsonObject, Response response) {
				Log.d(TAG, "DriverTree Success");
				Log.d(TAG, jsonObject.toString());
				parseDriverTreeJSON(jsonObject);
			}

			@Override
			public void failure(RetrofitError error) {
				Log.d(TAG, "DriverTree Failure");
				Log.d(TAG, error.toString());
			}
		});
	}

	/**
	 * Mirrors the vehicle parse but fills driverNames and driversToSearch; it overwrites the same
	 * group, filoList and leftMenuList fields, so whichever tree was parsed last owns them.
	 */
	private void parseDriverTreeJSON(JsonObject jsonObject) {
		try {
			JSONArray datas = null;
			JSONArray currentLevelData = null;
			JSONArray groupData = null;
			ArrayList<DriverName> singleVehicleList = null;
			ArrayList<ArrayList<ArrayList<DriverName>>> vehicleNames = null;
			ArrayList<ArrayList<DriverName>> singleVehicleListContainer = null;
			ArrayList<Group> groupsList = null;
			ArrayList<ArrayList<Group>> groupContainer = null;
			ArrayList<Filo> filoList = null;
			JSONObject obj = new JSONObject(jsonObject.toString());
			boolean status = obj.getBoolean("success");
			if (status) {
				vehicleNames = new ArrayList<ArrayList<ArrayList<DriverName>>>();
				groupContainer = new ArrayList<ArrayList<Group>>();
				filoList = new ArrayList<Filo>();
				LeftMenuContentsContainer.driverNames = vehicleNames;
				LeftMenuContentsContainer.group = groupContainer;
				LeftMenuContentsContainer.filoList = filoList;
				LeftMenuContentsContainer.driversToSearch = new ArrayList<>();

				datas = obj.getJSONArray("result");
				List<MenuItem> leftMenuList = new Gson().fromJson(datas.toString(), new TypeToken<List<MenuItem>>() {}.getType());
				updateLevel(leftMenuList, 0);
				LeftMenuContentsContainer.leftMenuList = leftMenuList;

				for (int i = 0; i < datas.length(); i++) {
					JSONObject curObj = datas.getJSONObject(i);
					int fId = curObj.getInt("id");
					String fName = curObj.getString("name");
					String fType = curObj.getString("type");
					groupData = curObj.getJSONArray("children");
					singleVehicleListContainer = new ArrayList<ArrayList<DriverName>>();
					groupsList = new ArrayList<Group>();
					Filo filo = new Filo(fId, fName, fType);

					for (int j = 0; j < groupData.length(); j++) {
						singleVehicleList = new ArrayList<DriverName>();
						JSONObject obj2 = groupData.getJSONObject(j);
						int gId = obj2.getInt("id");
						String gName = obj2.getString("name");
						String gType = obj2.getString("type");
						Group group = new Group(gId, gName, gType);
						groupsList.add(group);

						currentLevelData = obj2.getJSONArray("children");

						for (int k = 0; k < currentLevelData.length(); k++) {
							JSONObject obj6 = currentLevelData.getJSONObject(k);
							int vId = obj6.getInt("id");
							String vName = obj6.getString("name");
							String vType = obj6.getString("type");

							if (vType.equals("g")) {
								Group group2 = new Group(vId, vName, vType);
								groupsList.add(group2);
								DriverName driverName;
								ArrayList<DriverName> vehicleNameList = new ArrayList<DriverName>();
								if (obj6.optJSONArray("children") != null)
									addDriverToList(vehicleNameList, obj6.optJSONArray("children"));
								for (int listG = 0; listG < vehicleNameList.size(); listG++) {
									driverName = vehicleNameList.get(listG);
									singleVehicleList.add(driverName);
								}
							} else {
								DriverName driverName = new DriverName(vId, vName, vType);
								singleVehicleList.add(driverName);
								LeftMenuContentsContainer.driversToSearch.add(driverName);
							}
						}

						singleVehicleListContainer.add(singleVehicleList);
					}
					vehicleNames.add(singleVehicleListContainer);
					groupContainer.add(groupsList);
					filoList.add(filo);
				}
			} else {
				AlertUtils.showServerErrorAlert(this);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		callLeftMenuReady();
		ProgressUtils.hideProgressIfNeeded();
	}

	public ICallAfterReadyLeftMenu getmICallAfterReadyLeftMenu() {
		return mICallAfterReadyLeftMenu;
	}

	public void setmICallAfterReadyLeftMenu(
			ICallAfterReadyLeftMenu mICallAfterReadyLeftMenu) {
		this.mICallAfterReadyLeftMenu = mICallAfterReadyLeftMenu;
	}

	/**
	 * Sets levels in place, depth first: for example, a fleet gets 0, its group 1, and a vehicle
	 * inside that group 2.
	 */
	public void updateLevel(List<MenuItem> menuItemContainer, int level) {
		for (MenuItem menuItem : menuItemContainer) {
			menuItem.level = level;
			if (menuItem.children != null) {
				updateLevel(menuItem.children, level + 1);
			}
		}
	}

	/**
	 * Recursive walk: "g" nodes are descended into, and every other node is appended as a vehicle,
	 * in document order, to both the given list and vehiclesToSearch; any exception stops the walk
	 * but keeps the vehicles already added.
	 */
	public void addVehicleToList(List<VehicleName> vehicleNameList, JSONArray data) {
		try {
			VehicleName vechicleName = null;
			JSONObject obj;
			for (int k = 0; k < data.length(); k++) {
				obj = data.getJSONObject(k);
				int vId = obj.getInt("id");
				String vName = obj.getString("name");
				String vType = obj.getString("type");
				if (vType.equals("g")) {
					if (obj.optJSONArray("children") != null)
						addVehicleToList(vehicleNameList, obj.optJSONArray("children"));
				} else {
					vechicleName = new VehicleName(vId, vName, vType);
					vehicleNameList.add(vechicleName);
					LeftMenuContentsContainer.vehiclesToSearch.add(vechicleName);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Driver counterpart of addVehicleToList, appending leaves to the given list and to
	 * driversToSearch.
	 */
	public void addDriverToList(List<DriverName> DriverNameList, JSONArray data) {
		try {
			DriverName driverName = null;
			JSONObject obj;
			for (int k = 0; k < data.length(); k++) {
				obj = data.getJSONObject(k);
				int vId = obj.getInt("id");
				String vName = obj.getString("name");
				String vType = obj.getString("type");
				if (vType.equals("g")) {
					if (obj.optJSONArray("children") != null)
						addDriverToList(DriverNameList, obj.optJSONArray("children"));
				} else {
					driverName = new DriverName(vId, vName, vType);
					DriverNameList.add(driverName);
					LeftMenuContentsContainer.driversToSearch.add(driverName);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Adapts the MenuItem tree to the multi-level list, taking child lists and expandability
	 * straight from each MenuItem.
	 */
	protected class ListAdapter extends MultiLevelListAdapter {

		@Override
		public List<?> getSubObjects(Object object) {
			return ((MenuItem) object).children;
		}

		@Override
		public boolean isExpandable(Object object) {
			return ((MenuItem) object).isExpandable();
		}

		@Override
		public View getViewForObject(Object object, View convertView,
									 ItemInfo itemInfo) {
			ViewHolder viewHolder;

			// A fresh row is inflated only when there is no view to recycle; the looked-up child
			// views are cached in the tag.
			if (convertView == null) {
				viewHolder = new ViewHolder();

				LayoutInflater layoutInfater = LayoutInflater
						.from(BaseActivity.this);
				// With a null parent, layout parameters on the row's root element are not applied.
				convertView = layoutInfater.inflate(
						R.layout.tree_vehicle_item, null);

				viewHolder.nameView = ((TextView) convertView
						.findViewById(R.id.dataItemName));
				viewHolder.arrowView = ((ImageView) convertView
						.findViewById(R.id.dataItemArrow));
				viewHolder.levelBeamView = ((LevelBeamView) convertView
						.findViewById(R.id.dataItemLevelBeam));
				viewHolder.rlContainer = (LinearLayout) convertView.findViewById(R.id.rlContainer);
				viewHolder.tvPlus = (ImageView) convertView.findViewById(R.id.tvPlus);
				convertView.setTag(viewHolder);


			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			viewHolder.nameView.setText(((MenuItem) object).name);
			// Items of type "m" may swap the plain name for a label chosen by the saved map-tag
			// setting; other tag types keep the name.
			if (((MenuItem) object).type.equalsIgnoreCase("m")) {
				MapTagType tagType = MapTagType.fromInteger(Prefs.getShowMapTagTypeLeftMenu(getApplicationContext()));
				if (tagType == MapTagType.VEHICLELABEL) {
					String vLabel = ((MenuItem) object).vehicleLabel;
					// An empty or missing vehicle label falls back to the plate.
					if (vLabel == null || vLabel.equals("")) {
						viewHolder.nameView.setText(((MenuItem) object).plate);
					} else {
						viewHolder.nameView.setText(vLabel);
					}
				} else if (tagType == MapTagType.DRIVER) {
					String dTitle = ((MenuItem) object).driverTitle;
					String dName = ((MenuItem) object).driverName;
					// No driver name shows the plate; a name with title T and name N shows "T N";
					// a name without a title shows only the name.
					if (dName == null || dName.equals("")) {
						dName = ((MenuItem) object).plate;
					} else if (dTitle != null && !dTitle.equals("")) {
						dName = dTitle + " " + dName;
					}
					viewHolder.nameView.setText(dName);
				} else if (tagType == MapTagType.PLATE) {
					viewHolder.nameView.setText(((MenuItem) object).plate);
				}
			}
			// Indentation comes from the list's own depth for this row, not from MenuItem.level.
			viewHolder.levelBeamView.setLevel(itemInfo.getLevel());
			getResources();

			// Fleet rows get a plus or minus icon that follows the expanded state, groups get a
			// white arrow, and all other rows get no icon; each branch sets both visibilities
			// because rows are recycled.
			if (((MenuItem) object).type.equals("f")) {
				viewHolder.arrowView.setVisibility(View.GONE);
				viewHolder.tvPlus.setVisibility(View.VISIBLE);
				viewHolder.tvPlus.setImageResource(itemInfo.isExpanded() ? R.drawable.filominus : R.drawable.filoplus);
				viewHolder.rlContainer.setBackgroundColor(Color.parseColor("#222222"));
			} else if (((MenuItem) object).type.equals("g")) {
				viewHolder.arrowView.setVisibility(View.VISIBLE);
				viewHolder.tvPlus.setVisibility(View.GONE);
				viewHolder.arrowView.setImageResource(
						itemInfo.isExpanded() ? R.drawable.filogroupdown : R.drawable.filogrouopfront);
				viewHolder.arrowView.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
				viewHolder.rlContainer.setBackgroundColor(Color.parseColor("#222222"));
			} else {
				viewHolder.arrowView.setVisibility(View.GONE);
				viewHolder.tvPlus.setVisibility(View.GONE);
				viewHolder.rlContainer.setBackgroundColor(Color.TRANSPARENT);
			}

			return convertView;
		}

		/**
		 * Holds the row's child views so recycled rows skip findViewById.
		 */
		private class ViewHolder {

			TextView nameView;
			LevelBeamView levelBeamView;
			ImageView arrowView;
			ImageView tvPlus;
			LinearLayout rlContainer;

		}
	}

	/**
	 * Receivers must register for this action on the same local broadcast manager; the zoom flag
	 * is always sent as false.
	 */
	protected void sendSelectedItemChangedBroadcast(String fleetOrGroupName) {
		Intent intent = new Intent("com.filoturk.action.selected_item_changed");
		intent.putExtra("selected_fleet_or_group", fleetOrGroupName);
		intent.putExtra("CHANGE_ZOOM_POSITON", false);
		mLocalBroadcastManager.sendBroadcast(intent);
	}

	/**
	 * Holds the callback for the pending request; cleared after each permission result.
	 */
	private Runnable locationPermissionSuccessCallback;

	/**
	 * On Android 13 and later, notification permission is asked along with location under code
	 * 128; on 6 through 12, only location under GPS_REQUEST_CODE; below 6 nothing is requested, so
	 * the callback is not run here.
	 */
	public void requestPermissionsForLocation(Runnable successRun) {
		locationPermissionSuccessCallback = successRun;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			ActivityPermissionHelper.requestPermissions(this, new String[]{
					Manifest.permission.ACCESS_FINE_LOCATION,
					Manifest.permission.ACCESS_COARSE_LOCATION,
					Manifest.permission.POST_NOTIFICATIONS
			}, 128);
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			ActivityPermissionHelper.requestPermissions(this, new String[]{
					Manifest.permission.ACCESS_FINE_LOCATION,
					Manifest.permission.ACCESS_COARSE_LOCATION
			}, GPS_REQUEST_CODE);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
										   String[] permissions, int[] grantResults) {
		// An empty grantResults makes the index read throw, which lands in the catch and skips the
		// clearing of the callback.
		try {
			super.onRequestPermissionsResult(requestCode, permissions,
					grantResults);
			// Only GPS_REQUEST_CODE and 128 reach the callback, and only the first result, fine
			// location, is checked.
			switch (requestCode) {
				case 128:
				case GPS_REQUEST_CODE: {
					// Granting only coarse location leaves index 0 denied, so the callback does
					// not run.
					if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
						if (locationPermissionSuccessCallback != null) {
							locationPermissionSuccessCallback.run();
						}
					}
				}
			}
			// Cleared after results for every request code, so a stored callback runs at most
			// once.
			locationPermissionSuccessCallback = null;
		} catch (Exception e) {
			// Failures are reported to Crashlytics and logged rather than propagated.
			FirebaseCrashlytics.getInstance().recordException(e);
			Log.d(TAG, e.getMessage());
		}
	}

	/**
	 * Notified through readyLeftMenuItem after each vehicle-tree or driver-tree parse attempt,
	 * successful or not.
	 */
	public interface ICallAfterReadyLeftMenu {

		void readyLeftMenuItem();

	}
}
