#!/bin/bash
# The start: builds the app, starts the backend stand-in on 127.0.0.1, launches the manifest's launcher under
# Robolectric through MyApplication, lets it run, prints the current activity and the texts on screen, and
# writes target/start/screen.png. Extra arguments go to Maven (e.g. -Dstart.millis=5000).
cd "$(dirname "$0")/.." || exit 1
rm -f target/start/screen.txt
mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "$@" || exit 1
cat target/start/screen.txt
