// Stand-in for App Inventor's runtime: StopBlocksExecution, a handler that asked to stop.
package com.google.appinventor.components.runtime.errors;

public class StopBlocksExecution extends RuntimeException {
}
