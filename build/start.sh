#!/usr/bin/env bash
# The start command (README): builds, then runs com.lanvenix.pospos.Start (src/test/java) on the test
# class path: the stand-in server, then the launcher activity under Robolectric. Standard input: taps.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/test-classpath.txt >&2 < /dev/null
exec java -Xmx3g -Drobolectric.usePreinstrumentedJars=false \
  -cp "target/test-classes:target/classes:$(cat target/test-classpath.txt)" com.lanvenix.pospos.Start
