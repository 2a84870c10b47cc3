#!/usr/bin/env bash
# Copies src/main/java into target/stage-src less the pom's exclusion list (app.excludes:
# find -path globs relative to src/main/java, separated by white space), so that kotlinc and
# javac compile the same set of files.
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd); EXCLUDES=${2:-}
STAGE=$BASE/target/stage-src
rm -rf "$STAGE"; mkdir -p "$STAGE"; cp -r "$BASE/src/main/java/." "$STAGE/"
set -f
for p in $EXCLUDES; do find "$STAGE" -path "$STAGE/$p" -prune -exec rm -rf {} +; done
set +f
echo "stage-sources: $(find "$STAGE" -name '*.java' -o -name '*.kt' | wc -l) of $(find "$BASE/src/main/java" -name '*.java' -o -name '*.kt' | wc -l) source files staged"
