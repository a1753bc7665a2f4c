// Stands in for Play services' Result: what a pending result completes with.
package api;

public interface ApiResult {
}
