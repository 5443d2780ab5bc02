/*
 * Gathers several single-method callbacks behind one type field, which only apply reads. evaluate
 * rejects every input, extract reports the app's target SDK as text, and accept fires the given
 * listener member. For type 5, apply passes a tl through; for any other type it queries the event
 * database for the transport contexts that still have events. parseJson reads one JSON object into
 * a BuildIdMapping, insisting on arch, libraryName and buildId.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;

import com.applovin.impl.tl;

import encoders.DataEncoder;
import encoding.Encoding;
import events.EventStore;
import listeners.ListenerGroup;
import metadata.TagDecoder;
import model.BuildIdMapping;
import report.ReportJsonTransform;
import tasks.Pipeline;
import util.ListenerAction;

import java.io.IOException;
import java.util.List;

public final class IndexedFunction implements ListenerAction, TagDecoder.FrameFilter, ContextValues.Extractor, EventStore.Function, Pipeline.Step, ReportJsonTransform.ObjectParser {
    // Its own type
    public final int type;

    /**
     * Type 5 selects the tl branch of apply; every other value selects the database query.
     */
    public IndexedFunction(int type) {
        this.type = type;
    }

    @Override
    public final boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // All five arguments are ignored, and the result is false for any input.
        return false;
    }

    @Override
    public final String extract(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // For example, a targetSdkVersion of 34 gives "34"; a null ApplicationInfo gives "".
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public final void accept(Object obj) {
        ((ListenerGroup.Member) obj).fire();
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 5:
                return com.applovin.impl.sdk.ad.b_2.x((tl) obj);
            default: {
                SQLiteDatabase database = (SQLiteDatabase) obj;
                Encoding encoding = EventStore.DEFAULT_ENCODING;
                // The join keeps contexts whose _id appears as some event's context_id, and
                // distinct collapses repeats, so three events on one context give a single row;
                // contexts with no events are left out. The empty array means no bind arguments,
                // and the result of withCursor is cast to List.
                return (List) EventStore.withCursor(database.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]), new androidx.databinding.h_2(7));
            }
        }
    }

    @Override
    public final Object parseJson(JsonReader jsonReader) throws IOException {
        DataEncoder encoder = ReportJsonTransform.ENCODER;
        // The reader must be positioned at an object; keys other than the three below are skipped,
        // and a repeated key keeps its last value.
        jsonReader.beginObject();
        String arch = null;
        String libraryName = null;
        String buildId = null;
        while (jsonReader.hasNext()) {
            String name = jsonReader.nextName();
            switch (name) {
                case "libraryName":
                    libraryName = jsonReader.nextString();
                    if (libraryName == null) {
                        throw new NullPointerException("Null libraryName");
                    }
                    break;
                case "arch":
                    arch = jsonReader.nextString();
                    if (arch == null) {
                        throw new NullPointerException("Null arch");
                    }
                    break;
                case "buildId":
                    buildId = jsonReader.nextString();
                    if (buildId == null) {
                        throw new NullPointerException("Null buildId");
                    }
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Absent fields are gathered as space-prefixed names, so missing arch and libraryName
        // builds " arch libraryName" and the message "Missing required properties: arch
        // libraryName".
        String missing;
        if (arch == null) {
            missing = " arch";
        } else {
            missing = "";
        }
        if (libraryName == null) {
            missing = missing.concat(" libraryName");
        }
        if (buildId == null) {
            missing = android.support.v4.media.session.a_2.f(missing, " buildId");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(missing));
        }
        // Arguments go in the order arch, libraryName, buildId, whatever order the keys had in the
        // JSON.
        return new BuildIdMapping(arch, libraryName, buildId);
    }
}
