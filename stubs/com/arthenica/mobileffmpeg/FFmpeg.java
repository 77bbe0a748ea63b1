/*
 * Each run is a separate ffmpeg process found on the PATH, so that binary must be installed,
 * unlike mobile-ffmpeg, which runs its bundled FFmpeg library inside the app's own process.
 */
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for mobile-ffmpeg's FFmpeg (not served by any registry), written from the app's callers: each
 * execution runs Debian's ffmpeg binary with the caller's arguments on a worker thread, feeds the
 * statistics callback with the time processed (from ffmpeg's -progress output) and hands the return code
 * to the execute callback on the main thread. cancel kills the process; a cancelled run reports
 * RETURN_CODE_CANCEL.
 */
public class FFmpeg {
    private static final String TAG = "mobile-ffmpeg";
    private static final AtomicLong nextExecutionId = new AtomicLong(3000);
    private static final Map<Long, Execution> executions = new ConcurrentHashMap<>();
    private static final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ffmpeg-execution");
        thread.setDaemon(true);
        return thread;
    });

    private static final class Execution {
        Process process;
        boolean cancelled;
    }

    public static long executeAsync(String[] arguments, ExecuteCallback callback) {
        long executionId = nextExecutionId.getAndIncrement();
        Execution execution = new Execution();
        executions.put(executionId, execution);
        String[] args = arguments.clone();
        executor.execute(() -> {
            int returnCode = run(executionId, execution, args);
            executions.remove(executionId);
            new Handler(Looper.getMainLooper()).post(() -> callback.apply(executionId, returnCode));
        });
        return executionId;
    }

    public static long executeAsync(String command, ExecuteCallback callback) {
        return executeAsync(parseArguments(command), callback);
    }

    public static void cancel() {
        for (Long executionId : executions.keySet()) {
            cancel(executionId);
        }
    }

    public static void cancel(long executionId) {
        Execution execution = executions.get(executionId);
        if (execution == null) return;
        synchronized (execution) {
            execution.cancelled = true;
            if (execution.process != null) execution.process.destroyForcibly();
        }
    }

    private static int run(long executionId, Execution execution, String[] arguments) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.add("-nostdin");
        command.add("-nostats");
        command.add("-progress");
        command.add("pipe:1");
        for (String argument : arguments) command.add(argument);
        ArrayDeque<String> lastLines = new ArrayDeque<>();
        Process process;
        try {
            synchronized (execution) {
                if (execution.cancelled) return Config.RETURN_CODE_CANCEL;
                process = new ProcessBuilder(command).redirectErrorStream(true).start();
                execution.process = process;
            }
            process.getOutputStream().close();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.startsWith("out_time=")) {
                        int time = parseTime(line.substring("out_time=".length()));
                        // Only out_time feeds the statistics here, so each Statistics carries just
                        // a time, unlike mobile-ffmpeg's, which also report frame number, fps,
                        // size, bitrate and speed.
                        if (time >= 0) Config.statistics(new Statistics(time));
                    } else if (line.indexOf('=') < 0 || line.indexOf(' ') >= 0) {
                        lastLines.addLast(line);
                        if (lastLines.size() > 20) lastLines.removeFirst();
                    }
                }
            }
            int exitCode = process.waitFor();
            synchronized (execution) {
                if (execution.cancelled) return Config.RETURN_CODE_CANCEL;
            }
            if (exitCode != Config.RETURN_CODE_SUCCESS) {
                Log.w(TAG, "execution " + executionId + " failed with rc=" + exitCode + ": " + String.join("\n", lastLines));
            }
            return exitCode;
        } catch (IOException e) {
            Log.w(TAG, "execution " + executionId + " could not run ffmpeg", e);
            return 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return Config.RETURN_CODE_CANCEL;
        }
    }

    /** ffmpeg's progress time HH:MM:SS.micros in milliseconds, or -1 where it has none yet. */
    private static int parseTime(String value) {
        try {
            String[] parts = value.trim().split(":");
            if (parts.length != 3) return -1;
            double seconds = Integer.parseInt(parts[0]) * 3600 + Integer.parseInt(parts[1]) * 60 + Double.parseDouble(parts[2]);
            return seconds < 0 ? -1 : (int) Math.round(seconds * 1000);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** Splits a command line at spaces outside single or double quotes, dropping the quotes. */
    static String[] parseArguments(String command) {
        List<String> arguments = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean inArgument = false;
        char quote = 0;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) quote = 0;
                else current.append(c);
            } else if (c == '\'' || c == '"') {
                quote = c;
                inArgument = true;
            } else if (Character.isWhitespace(c)) {
                if (inArgument) {
                    arguments.add(current.toString());
                    current.setLength(0);
                    inArgument = false;
                }
            } else {
                current.append(c);
                inArgument = true;
            }
        }
        if (inArgument) arguments.add(current.toString());
        return arguments.toArray(new String[0]);
    }
}
