package services;

/** A service found by ServiceLookup. */
public interface Service {
}
