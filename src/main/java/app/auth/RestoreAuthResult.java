package app.auth;

import java.util.List;

abstract class RestoreAuthResult {
    abstract static class Builder {
        public abstract Builder withHeader(OperationHeader header);

        public abstract Builder withName(String label);

        public abstract Builder withEntries(List<ApplicationInfo2> items);

        public abstract BasicAuthorizeResult build();
    }
}
