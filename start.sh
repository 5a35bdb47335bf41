#!/usr/bin/env bash
# The start: builds, starts the servers' stand-ins (stubs/server) and mosquitto, runs the app under
# Robolectric from the manifest's launcher (PNGs under target/screens/, texts printed), then stops them.
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B test-compile
mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/cp.txt -DincludeScope=test
CP="target/test-classes:target/classes:$(cat target/cp.txt)"
JVM=(-Djdk.net.hosts.file=stubs/hosts -Djavax.net.ssl.trustStore=target/stubs-trust.jks -Djava.library.path=target/native -XX:+UnlockDiagnosticVMOptions -XX:-BytecodeVerificationRemote)
mosquitto -c stubs/mosquitto.conf & broker=$!
mkfifo -m 600 target/servers.in 2>/dev/null || true
java "${JVM[@]}" -cp "$CP" stubserver.Servers stubs/server/seed.json < target/servers.in & servers=$!
exec 3>target/servers.in
trap 'exec 3>&-; kill $broker 2>/dev/null; wait $servers 2>/dev/null || true' EXIT
sleep 2
java "${JVM[@]}" -Drobolectric.usePreinstrumentedJars=false -cp "$CP" com.wd.shijingcarshared.start.StartMain
