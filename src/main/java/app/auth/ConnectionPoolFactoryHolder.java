package app.auth;

public class ConnectionPoolFactoryHolder {
    public static ConnectionPoolFactory getInstance() {
        return SingletonHolder18.loadInstance();
    }
}
