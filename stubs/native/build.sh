#!/bin/sh
# Builds the JNI stand-ins of stubs/native (one lib<name>.so per .c file, named as System.loadLibrary
# loads them) into the directory given as the first argument, for the machine it runs on (x86 or Arm).
# Usage: stubs/native/build.sh OUTPUT_DIR   (JAVA_HOME is found from javac when unset)
set -e
out="${1:?usage: build.sh OUTPUT_DIR}"
src="$(cd "$(dirname "$0")" && pwd)"
if [ -z "$JAVA_HOME" ]; then
    JAVA_HOME="$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")"
fi
mkdir -p "$out"
for c in "$src"/*.c; do
    name="$(basename "$c" .c)"
    gcc -shared -fPIC -O2 -Wall -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
        -o "$out/lib$name.so" "$c"
done
