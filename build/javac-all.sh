#!/usr/bin/env bash
# Compiles every source file, the excluded ones too, and prints all errors, to list the gaps.
# Usage: build/javac-all.sh [out-dir] [files...]: with files, only those (and R); with "+ files...",
# the files that pom.xml does not exclude and those. BUILD_DIR names Maven's build folder (target).
set -euo pipefail
cd "$(dirname "$0")/.."
bd=${BUILD_DIR:-target}
out=${1:-$bd/javac-all}; shift || true
[ -d "$bd/aar-classes" ] || mvn -q -Dbuild.dir="$bd" generate-sources
[ -f "$bd/cp.txt" ] || mvn -q -Dbuild.dir="$bd" dependency:build-classpath -Dmdep.outputFile="$bd/cp.txt" -Dmdep.includeScope=compile
rm -rf "$out"; mkdir -p "$out"
find "$bd/generated-sources/r" $([ -d stubs/sdk ] && echo stubs/sdk) -name '*.java' > "$out/files.txt"
if [ "${1:-}" = + ]; then
  shift
  grep -o '<exclude>[^<]*' pom.xml | sed 's|<exclude>|src/main/java/|' | sort > "$out/excluded.txt"
  find src/main/java -name '*.java' | sort | comm -23 - "$out/excluded.txt" >> "$out/files.txt"
fi
if [ $# -gt 0 ]; then printf '%s\n' "$@" | sort -u >> "$out/files.txt"
elif [ ! -f "$out/excluded.txt" ]; then find src/main/java -name '*.java' >> "$out/files.txt"; fi
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 --release 17 -proc:none -d "$out/classes" \
  -cp "$bd/aar-classes:$(cat "$bd/cp.txt")" @"$out/files.txt" 2>&1 | grep -v '^Note:' || true
