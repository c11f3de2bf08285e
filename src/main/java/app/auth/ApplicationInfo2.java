/*
 * Abstract value holding an identifier, an AttestationKind and a list of Extension entries
 * serialized under the JSON name exts; its Gson conversion goes through AuthData.GsonTypeAdapter.
 */
package app.auth;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

public abstract class ApplicationInfo2 {

    protected ApplicationInfo2() {
    }

    public abstract String getIdentifier();

    public abstract AttestationKind getDescriptor();

    @SerializedName("exts")
    public abstract List<Extension> getExtensions();

    public static TypeAdapter<ApplicationInfo2> typeAdapter(Gson gson) {
        return new AuthData.GsonTypeAdapter(gson);
    }

    /**
     * A new builder starts with AttestationKind.DEFAULT options and an empty item list, so neither
     * value begins unset.
     */
    public static SessionBuilder3 newBuilder() {
        return new RequestBuilder8().setOptions(AttestationKind.DEFAULT)
                .setItems(Collections.emptyList());
    }


}
