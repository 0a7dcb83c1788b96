#!/usr/bin/env bash
# Compiles every source file, the excluded ones too, and prints all errors, to list the gaps.
# Usage: build/javac-all.sh [output-dir] [files...]; without files it takes all of src/main/java.
set -euo pipefail
cd "$(dirname "$0")/.."
out=${1:-target/javac-all}; shift || true
[ -f target/resources.ap_ ] || mvn -q generate-sources
[ -f target/cp.txt ] || mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=compile
rm -rf "$out"; mkdir -p "$out"
if [ $# -gt 0 ]; then printf '%s\n' "$@" > "$out/files.txt"
else find src/main/java target/generated-sources/r -name '*.java' > "$out/files.txt"; fi
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 --release 17 -proc:none -d "$out/classes" \
  -cp "target/classes:$(cat target/cp.txt)" @"$out/files.txt" 2>&1 | grep -v '^Note:' || true
