package app.auth;

import java.util.Set;

public abstract class ChainBuilder {
   private Object dispatchCase(int key, Object... args) {
      if (key % (MersenneTwister.nextInt() ^ 0xf15ead13) == 5) {
         return this.withName((String)args[0]);
      } else {
         return null;
      }
   }

   public ChainBuilder withPath(String stringValue) {
      return (ChainBuilder)this.dispatchCase(182578, stringValue);
   }

   public abstract ChainBuilder withName(String name);

   public abstract ChainBuilder withLabel(String label);

   public abstract ChainBuilder withTags(Set<Dependency> tags);

   public abstract OperationTarget build();

   public Object dispatch(int key, Object... args) {
      return this.dispatchCase(key, args);
   }

    public ChainBuilder withDependencies(Set<Dependency> p0) {
        return withTags(p0);
    }

    public ChainBuilder withSession(String p0) {
        return withLabel(p0);
    }

    public ChainBuilder withBaseUrl(String p0) {
        return withName(p0);
    }
}
