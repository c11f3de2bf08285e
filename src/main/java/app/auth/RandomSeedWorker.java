package app.auth;

public class RandomSeedWorker {
}
