/*
 * Holds many single-method callbacks in one class, with the type fixed at construction choosing
 * the branch that apply and a(Bundle) take. extract gives the installer package name of the
 * running app, passed through safeValue, or an empty string. apply reads a Cursor for types 12 and
 * default, and passes a tl for types 4, 7 and 8. then ignores its input and completes at once.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.JsonReader;

import com.applovin.impl.a7_2;
import com.applovin.impl.co;
import com.applovin.impl.fo;
import com.applovin.impl.ge_2;
import com.applovin.impl.na_2;
import com.applovin.impl.o2_2;
import com.applovin.impl.oo;
import com.applovin.impl.r4_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.td_2;
import com.applovin.impl.tl;
import com.applovin.impl.vd_2;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseCommonRegistrar;

import config.ConfigResult;
import encoding.Encoding;
import events.EventStore;
import report.ReportJsonTransform;
import tasks.Pipeline;

public final class IndexedCallback
		implements ContextValues.Extractor, o2_2.a_2, r4_2, EventStore.Function, Pipeline.Step, ReportJsonTransform.ObjectParser, SuccessContinuation {
	/**
	 * Only apply and a(Bundle) read this; extract, accept, parseJson and then behave the same for
	 * every type.
	 */
	public final int type;

	public IndexedCallback(int type) {
		this.type = type;
	}

	@Override
	public final String extract(Context context) {
		String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
		// getInstallerPackageName returns null when no installer is recorded, and that case yields
		// "" rather than null.
		return installerPackageName != null ? FirebaseCommonRegistrar.safeValue(installerPackageName) : "";
	}

	@Override
	public final void accept(Object obj) {
		((a7_2.a_2) obj).a();
	}

	@Override
	public final Object apply(Object obj) {
		boolean result = true;
		// Any type other than 4, 7, 8 or 12 falls to default, which casts to Cursor, so such a
		// type needs a Cursor argument.
		switch (this.type) {
			case 4:
				return ge_2.y((tl) obj);
			case 7:
				return com.applovin.impl.sdk.ad.b_2.J((tl) obj);
			case 8:
				return AppLovinNativeAdImpl.x((tl) obj);
			case 12: {
				Cursor cursor = (Cursor) obj;
				Encoding encoding = EventStore.DEFAULT_ENCODING;
				// The first moveToNext moves from before the first row onto it, so only column 0
				// of the first row is read; an empty result gives 0L.
				return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
			}
			default: {
				Cursor cursor = (Cursor) obj;
				Encoding encoding = EventStore.DEFAULT_ENCODING;
				// Only the row count matters: for example, a query that matched nothing gives
				// Boolean.FALSE, and one matching rows gives TRUE.
				if (cursor.getCount() <= 0) {
					result = false;
				}
				return Boolean.valueOf(result);
			}
		}
	}

	@Override
	public final o2_2 a(Bundle bundle) {
		// Types 2, 3, 5, 6 and 9 each pick their own builder; any other type, including 4 or 12,
		// goes to vd_2.b.
		switch (this.type) {
			case 2:
				return co.d(bundle);
			case 3:
				return fo.d_2.b(bundle);
			case 5:
				return na_2.d(bundle);
			case 6:
				return oo.b(bundle);
			case 9:
				return td_2.b(bundle);
			default:
				return vd_2.b(bundle);
		}
	}

	@Override
	public final Object parseJson(JsonReader jsonReader) {
		return ReportJsonTransform.parseItem(jsonReader);
	}

	@Override
	public final Task then(Object obj) {
		ConfigResult view = (ConfigResult) obj;
		// The task is already complete with a null result; the cast still throws
		// ClassCastException if the input is not a ConfigResult.
		return Tasks.forResult(null);
	}
}
