#!/usr/bin/env python3
"""A small replacement of the fund's server, for running the app on this machine.

It answers GET /me (the member's profile), /bonus (the productivity bonus) and /contacts (the
fund's contacts) with the keys "me", "bonus" and "contacts" of a JSON data file, read anew on each
request; a key that the file lacks answers 404.

Usage: python3 stubs/server.py DATA.json PORT
"""
import json
import sys
from http.server import BaseHTTPRequestHandler, HTTPServer


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        with open(sys.argv[1], encoding="utf-8") as f:
            data = json.load(f)
        key = self.path.strip("/")
        found = key in data
        body = json.dumps(data[key] if found else {"error": "no " + key}).encode()
        self.send_response(200 if found else 404)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


HTTPServer(("localhost", int(sys.argv[2])), Handler).serve_forever()
